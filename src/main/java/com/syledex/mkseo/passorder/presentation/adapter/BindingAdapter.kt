/*
 * Data binding adapters that let layout attributes drive Glide image loading, date, money and
 * phone formatting, text spans, paint flags, WebView loading, sign-in labels and visibility.
 * Generated binding code calls each function, keyed by its @BindingAdapter attribute names,
 * whenever a bound value changes, and the functions share no state. Most image adapters put
 * S3ImageBaseUrl.default in front of a relative path, while defaultGlide loads the value as given.
 * Many adapters return early on null or blank input, so the view keeps whatever it showed before.
 */
package com.syledex.mkseo.passorder.presentation.adapter

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.domain.util.emailMasking

@BindingAdapter("bindingGlide")
fun bindingGlide(view: ImageView, imageUrl: String?) {
    // A null or blank path starts no request, so the view keeps its earlier image.
    imageUrl?.let {
        if (it.isNotBlank()) {
            // Plain concatenation with no separator added, so the stored path must fit the base
            // value's own slash convention.
            val url = S3ImageBaseUrl.default + it
            // A new spinner is made for each call and started here so it animates while the
            // request is pending.
            val placeholderImage = CircularProgressDrawable(view.context).apply {
                strokeWidth = 5f
                centerRadius = 30f
                start()
            }

            // CenterCrop runs before RoundedCorners(16), so the corners are rounded on the already
            // cropped bitmap, with the radius in pixels.
            Glide.with(view)
                .load(url)
                .transform(CenterCrop(), RoundedCorners(16))
                .placeholder(placeholderImage)
                .into(view)
        }
    }
}
/**
 * Same flow as bindingGlide, but the image is shown without cropping or rounded corners.
 */
@BindingAdapter("apiLoadingGlide")
fun bindingApiLoadingGlide(view: ImageView, imageUrl: String?) {
    imageUrl?.let {
        if (it.isNotBlank()) {
            val url = S3ImageBaseUrl.default + it
            val placeholderImage = CircularProgressDrawable(view.context).apply {
                strokeWidth = 5f
                centerRadius = 30f
                start()
            }

            Glide.with(view)
                .load(url)
                .placeholder(placeholderImage)
                .into(view)
        }
    }
}

/**
 * With requireAll false, either attribute alone triggers the adapter, and a missing option arrives
 * as null and is replaced by an empty RequestOptions.
 */
@BindingAdapter(
    value = ["bindingApiDefaultGlide", "glideRequestOption"],
    requireAll = false
)
fun bindingApiDefaultGlide(view: ImageView, imageUrl: String?, requestOptions: RequestOptions?) {
    imageUrl?.let {
        if (it.isNotBlank()) {
            val url = S3ImageBaseUrl.default + it
            Glide.with(view)
                .load(url)
                .apply(requestOptions ?: RequestOptions())
                .into(view)
        }
    }
}

/**
 * Shares the glideRequestOption attribute with bindingApiDefaultGlide, but loads the string as a
 * full URL with no base prefix.
 */
@BindingAdapter(value = ["defaultGlide", "glideRequestOption"], requireAll = false)
fun defaultGlide(view: ImageView, imageUrl: String?, requestOptions: RequestOptions?) {
    imageUrl?.let {
        if (it.isNotBlank()) {
            Glide.with(view)
                .load(it)
                .apply(requestOptions ?: RequestOptions())
                .into(view)
        }
    }
}

@BindingAdapter("circleGlide")
fun circleGlide(view: ImageView, imageUrl: String?) {
    imageUrl?.let {
        if (it.isNotBlank()) {
            val url = S3ImageBaseUrl.default + it
            // optionalCircleCrop skips the circle transform for resource types it cannot handle
            // instead of failing the load.
            Glide.with(view)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .optionalCircleCrop()
                .into(view)
        }
    }
}

/**
 * Both attributes are required. An uncertified user always gets the default profile image, but
 * only when the path is non-blank; a blank path loads nothing at all.
 */
@BindingAdapter("bindingImageUrl", "bindingCertification")
fun setImageCertification(view: ImageView, imageUrl: String?, isCertification: Boolean) {
    imageUrl?.let {
        if (it.isNotBlank()) {
            Glide.with(view)
                .load(if (isCertification) "${S3ImageBaseUrl.default}$it" else S3ImageBaseUrl.defaultProfile)
                .transition(DrawableTransitionOptions.withCrossFade())
                .circleCrop()
                .into(view)
        }
    }
}

@BindingAdapter("formatOrderDate")
fun formatOrderDate(view: TextView, date: String?) {
    date?.let {
        view.text = it.formatDateString("yyyy.MM.dd HH:mm")
    }
}

@BindingAdapter("formatMoneyText")
fun formatMoneyText(view: TextView, money: Int?) {
    money?.let {
        view.text = it.formatMoney()
    }
}

/**
 * true gives the filled orange button drawable and false gives the outlined rounded box.
 */
@BindingAdapter("changePassOrderComponentBackground")
fun changePassOrderComponentBackground(view: TextView, activated: Boolean) {
    view.setBackgroundResource(
        if (activated) R.drawable.component_btn_fill_orange_14dp
        else R.drawable.round_box_orange400_14dp
    )
}

@BindingAdapter("giftPointStampTitleText")
fun setGiftPointStampPageTitle(view: TextView, title: String) {
    // Only the first 7 characters are styled. Shorter titles are shown plain because setSpan with
    // an end past the text length throws. For a 10-character title, characters 0 to 6 get the
    // extra-bold style and the orange colour, and the last 3 keep the view's own style.
    val length = 7
    if (title.length >= length) {
        val stringBuilder = SpannableString(title)
        stringBuilder.setSpan(
            TextAppearanceSpan(view.context, R.style.Nanum_extraB_20dp),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    view.context,
                    R.color.orange500
                )
            ), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = stringBuilder
    } else {
        view.text = title
    }
}

@BindingAdapter(
    value = ["spannableStart", "spannableEnd", "spannableColor", "spannableBold"],
    requireAll = false
)
/**
 * Attributes left out of the layout arrive as 0, null or false, not as the Kotlin defaults. With
 * start and end both 0 the spans cover nothing.
 */
fun setBoldColorSpannable(
    view: TextView,
    start: Int = 0,
    end: Int = 0,
    color: Int?,
    isBold: Boolean = false
) {

    // Rebuilds from the plain string of whatever text the view holds when this runs, so any
    // earlier spans are dropped. start and end must lie inside that text, with start not greater
    // than end.
    val builder = SpannableStringBuilder(view.text.toString())

    color?.let {
        builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    if (isBold) {
        builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    view.text = builder
}

@BindingAdapter(
    value = ["android:text", "bindingTextLimit"],
    requireAll = true
)
/**
 * Replaces plain android:text handling for views that set both attributes. With text "Hello World"
 * and limit 5 the view shows "Hello...". A limit of 0 or less shows the full text.
 */
fun bindingTextLimit(view: TextView, text: String? = null, limit: Int = 0) {
    if (!text.isNullOrBlank() && text.length > limit && limit > 0) {
        view.text = buildString{
            append(text.slice(0 until limit))
            append("...")
        }

    } else {
        view.text = text
    }
}

@BindingAdapter( value = ["bindingUrl", "isSendLaunchedAppJavaScript"], requireAll = false)
fun bindingLoadUrl(view: WebView, link: String?, isSendLaunchScript: Boolean = false) {
    link?.let {
        // A null link loads nothing and sends no script.
        view.loadUrl(it)

        // The script is sent a second after the link, once the new page has loaded, as the web
        // screens send it. It only happens when a link is present.
        if( isSendLaunchScript){
            view.postDelayed({ view.loadUrl("javascript:isLaunchedFromNativeApp()") }, 1000)
        }
    }

}



@BindingAdapter("tint")
fun setDrawableColorTint(view: ImageView, color: Int?) {
    color?.let {
        // ColorStateList.valueOf uses one colour for every state. Null leaves the current tint in
        // place.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(it))
    }
}

@BindingAdapter("drawCancelLine")
fun drawCancelLine(view: TextView, isDraw: Boolean = false) {

    // OR sets only the strike-through bit, and AND with its inverse clears only that bit, so other
    // paint flags survive either way.
    view.paintFlags = if (isDraw) {
        view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter("drawUnderLine")
fun drawUnderLine(view: TextView, isDraw: Boolean = false) {

    // Same bit handling as drawCancelLine, applied to the underline flag.
    view.paintFlags = if (isDraw) {
        view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    } else {
        view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}

@BindingAdapter("bindingSignInTypeLogoImage")
fun bindingSignInTypeLogoImage(view: ImageView, signInType: Int?) {

    // Only 1 and 2 have their own logos; null and any other value show the mail icon.
    when (signInType) {
        1 -> view.setImageResource(R.drawable.ic_kakao_outlined_circle)
        2 -> view.setImageResource(R.drawable.ic_apple_outlined_circle)
        else -> view.setImageResource(R.drawable.ic_mail_outlined_circle)
    }
}

@BindingAdapter("bindingSignInTypeText")
fun bindingSignInTypeText(view: TextView, signInType: Int?) {

    // Same mapping as the logo adapter: 1 is Kakao, 2 is Apple, and anything else, null included,
    // is email sign-in.
    when (signInType) {
        1 -> view.text = "카카오로 로그인"
        2 -> view.text = "Apple로 로그인"
        else -> view.text = "이메일로 로그인"
    }
}

@BindingAdapter(
    "bindingEmail",
    "bindingLoginId",
    "bindingSignInType",
    "bindingAuthentication"
)
fun bindingEmailMasking(
    view: TextView,
    email: String?,
    loginId: String?,
    signInType: Int?,
    isAuthentication: Boolean
) {

    // The passorder type shows loginId and every other type shows email. Authenticated users see
    // the raw value, everyone else sees it masked, and a null value leaves the text empty.
    when (signInType) {
        Config.SigninType.passorder.ordinal -> {
            when {
                loginId == null -> {
                    view.text = ""
                }

                isAuthentication -> {
                    view.text = loginId
                }

                else -> {
                    view.text = loginId.emailMasking()
                }
            }
        }

        else -> {
            when {
                email == null -> {
                    view.text = ""
                }

                isAuthentication -> {
                    view.text = email
                }

                else -> {
                    view.text = email.emailMasking()
                }
            }

        }
    }

}

@BindingAdapter(
    "bindingMaskingEmail",
    "bindingSignInType"
)
fun bindingSignInTypeMaskingText(
    view: TextView,
    email: String?,
    signInType: Int?
) {
    // Kakao and Apple sign-ins show a fixed label and no email. Every other type, null included,
    // shows the masked email, or empty text when the email is null.
    when (signInType) {
        Config.SigninType.kakao.ordinal -> {
            view.text = "카카오로 로그인"
        }

        Config.SigninType.apple.ordinal -> {
            view.text = "애플로 로그인"
        }

        else -> {
            if (email == null) {
                view.text = ""
            } else {
                view.text = email.emailMasking()
            }

        }
    }
}

@BindingAdapter("formatDate")
fun formatDate(view: TextView, date: String?) {
    date?.let {
        view.text = it.formatDateString("yyyy.MM.dd")
    }
}

@BindingAdapter("basePrice", "chargePrice")
fun autoChargeAccountText(
    view: TextView,
    basePrice: Int,
    chargePrice: Int,
) {
    // Reads as "auto-charge chargePrice when at or below basePrice", with both amounts run through
    // formatMoney.
    view.text = "${basePrice.formatMoney()} 이하일 때 ${chargePrice.formatMoney()} 자동 충전"
}

@BindingAdapter("setPhoneNumberHypenText")
fun setPhoneNumberHypenText(view: TextView, phone: String?) {
    // The extension is called on a nullable receiver, so null is handed to it rather than skipped,
    // and its result is always shown.
    view.text = phone.addHypenPhoneNumber()
}

@BindingAdapter("isUseInfoVisible")
fun isUseInfoVisible(view: View, useInfo: String?) {
    // Null, empty or whitespace-only text hides the view with GONE, which also frees its layout
    // space.
    view.visibility = if (useInfo.isNullOrBlank()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
