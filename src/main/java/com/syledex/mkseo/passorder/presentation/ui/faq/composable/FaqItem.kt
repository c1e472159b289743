/*
 * Renders one expandable FAQ entry: a rounded question bar whose trailing icon reflects the open
 * state, and an answer panel that animates in only while `isToggled` is true. Open state is not
 * kept here; it is read from `faqContent`, and each click reports the requested new state through
 * `onChangedContentToggle`, so the caller must supply an updated `FaqContentUI` for anything to
 * change. Question and answer both pass through `HtmlTextView`, which hosts a platform `TextView`
 * showing parsed HTML. `FaqImage` separately shows a URL-loaded image in a white rounded card.
 */
package com.syledex.mkseo.passorder.presentation.ui.faq.composable

import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.util.clickableWithoutRipple
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.model.faq.FaqContentUI
import com.syledex.mkseo.passorder.R

/**
 * 자주물어보는 질문. 각 항목
 * */
@Composable
fun FaqItem(
    modifier: Modifier = Modifier,
    faqContent: FaqContentUI,
    onChangedContentToggle: (Boolean) -> Unit
) {
    // A click sends the inverse of the current flag, for example false becomes true. The panel
    // only opens once the caller recomposes with that value.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 질문 컨테이너 (클릭 영역)
        Surface(
            modifier = Modifier.fillMaxWidth().clickableWithoutRipple { onChangedContentToggle(faqContent.isToggled.not()) },
            shape = RoundedCornerShape(8.dp),
            color = grey300
        ) {
            Row(
                modifier = Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the text all row width left after the 24dp icon, so long
                // questions wrap instead of pushing the icon out.
                HtmlTextView(
                    modifier = Modifier.weight(1f),
                    text = faqContent.question
                )

                // The close icon shows while expanded and the open icon while collapsed, so the
                // icon names the action a click will perform.
                val imageResId = if (faqContent.isToggled) {
                    R.drawable.ic_pageclose_fill_grey_700_24
                } else {
                    R.drawable.ic_pageopen_fill_grey_700_24
                }

                Image(
                    painter = painterResource(imageResId),
                    contentDescription = "더보기 이미지",
                    modifier = Modifier.size(24.dp)
                )
            }
        }

        // 답변 컨테이너 (필요시만 노출)
        if (faqContent.isToggled) {
            // The spacer is not animated. It appears and vanishes at once, while the answer below
            // slides in or out.
            Spacer(modifier = Modifier.height(4.dp))
        }
        AnimatedVisibility(visible = faqContent.isToggled) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = grey300
            ) {
                // Text is parsed as HTML, so line breaks need tags such as <br>. Plain newline
                // characters are read as whitespace.
                HtmlTextView(
                    modifier = Modifier.padding(8.dp),
                    text = faqContent.answer
                )
            }
        }
    }
}

/**
 * HTML이 포함된 텍스트를 TextView로 표시
 * */
@Composable
private fun HtmlTextView(modifier: Modifier = Modifier, text: String) {
    // The factory creates the `TextView` once. The update block runs after creation and again on
    // recomposition, reapplying text and style each time.
    AndroidView(
        factory = { TextView(it) },
        modifier = modifier,
    ) {
        it.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT))
        it.setTextAppearance(R.style.Nanum_regular_14dp_No_Padding)
        // The color is set after `setTextAppearance` so it overrides any color that appearance
        // carries.
        it.setTextColor(ContextCompat.getColor(it.context, R.color.grey800))
    }
}

@Composable
fun FaqImage(url: String) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = Color.White
    ) {
        // `FillHeight` scales the image to the card's measured height and may crop or letterbox
        // horizontally.
        PassorderAsyncImage(
            modifier = Modifier.fillMaxWidth(),
            model = url,
            scale = ContentScale.FillHeight,
            contentDescription = "FAQ 이미지",
        )
    }
}

/**
 * The preview starts expanded so the question bar, spacer and answer panel all render.
 */
@Preview
@Composable
private fun FaqItemPreview() {
    PassOrderTheme {
        FaqItem(
            faqContent = FaqContentUI(
                question = "질문이냐",
                answer= "답변이냐\n 어디까지인지 \n 길면 어떻게 되는거냐 \n 어떻게 되냐면요?",
                isToggled = true
            ),
            onChangedContentToggle = {}
        )
    }
}

@Preview
@Composable
private fun FaqImagePreview() {
    PassOrderTheme {
        FaqImage(url = "NO IMAGE")
    }
}
