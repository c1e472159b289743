/*
 * Hosts a single MenuDetailFragment for choosing a menu item's options, passing it the store,
 * cart, event, discount and order-together data read from the launching intent. The fragment
 * reports through a listener, and each outcome finishes the activity with a result: RESULT_OK with
 * the chosen foods, RESULT_CANCELED on error, or the custom exit code on back. The OK and back
 * results carry the view model's cart list under "cart_food", as does the error result when the
 * fragment supplies an intent.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.ralrarix.domain.model.event.Store100Event
import com.ralrarix.domain.model.event.StoreBrand100Event
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.MenuDiscountInfo
import com.ralrarix.domain.serialized.store.ResponseStore
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityMenuOptionSelectBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuOptionSelectActivity :
    Hilt_MenuOptionSelectActivity<ActivityMenuOptionSelectBinding>(R.layout.activity_menu_option_select) {
    /**
     * Result code for leaving with back, distinct from RESULT_OK (-1) and RESULT_CANCELED (0) so
     * the caller can tell the cases apart.
     */
    private val USER_EXIT_CODE = 100

    private val menuOptionViewModel: MenuOptionSelectViewModel by viewModels()
    /**
     * Sets the exit result first, so the result is in place before the default back handling runs.
     */
    override fun onBackPressed() {
        setBackPressed()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed getter, while older versions use the untyped one with a
        // cast; the outer cast throws if "store" is absent, so callers must supply it.
        val store = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("store", ResponseStore::class.java)
        } else {
            intent.getSerializableExtra("store") as? ResponseStore
        }) as ResponseStore
        // A missing cart list becomes an empty list.
        val cartFoodList = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("cart_food_list", Food::class.java)
        } else {
            intent.getParcelableArrayListExtra<Food>("cart_food_list")
        })?.toList() ?: emptyList()
        val identifier = intent.getStringExtra("food_identifier").orEmpty()
        // Missing extras default to discount 0, table -1 and event left count -2, and the fragment
        // receives these values unchanged.
        val discountPrice = intent.getIntExtra("discountPrice", 0)
        val storeEvent = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("storeEvent", Store100Event::class.java)
        } else {
            intent.getParcelableExtra<Store100Event>("storeEvent")
        }
        val storeBrandEvent = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("store_brand_event", StoreBrand100Event::class.java)
        } else {
            intent.getParcelableExtra<StoreBrand100Event>("store_brand_event")
        }
        val tableNumber = intent.getIntExtra("tableNumber", -1)
        val eventLeftCount = intent.getIntExtra("eventLeftCount", -2)
        val storeEventWrapper = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("store_event_all_info", StoreEventWrapper::class.java)
        } else {
            intent.getParcelableExtra<StoreEventWrapper>("store_event_all_info")
        }
        val isAbleToAddPriceDiscountMenu = intent.getBooleanExtra(
            "isAbleToAddPriceDiscountMenu",
            false
        )
        val foodDiscountInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("food_discount", MenuDiscountInfo::class.java)
        } else {
            intent.getParcelableExtra<MenuDiscountInfo>("food_discount")
        }
        // Built on every onCreate but attached only when no fragment was restored.
        val createdFragment = MenuDetailFragment.newInstance(
            foodListToOrder = cartFoodList,
            storeInfo = store,
            menuIdentifier = identifier,
            discountPrice = discountPrice,
            store100Event = storeEvent,
            brand100Event = storeBrandEvent,
            tableNumber = tableNumber,
            eventLeftCount = eventLeftCount,
            storeEventWrapper = storeEventWrapper,
            isAbleToAddPriceDiscountMenu = isAbleToAddPriceDiscountMenu,
            discountInfo = foodDiscountInfo ?: MenuDiscountInfo.DEFAULT,
            orderTogetherId = intent.getStringExtra("order_together_identifier"),
            orderTogetherMemberId = intent.getStringExtra("order_together_member_identifier"),
            isOrderTogetherHost = intent.getBooleanExtra("is_order_together_host", false),
        )
        // After recreation the fragment manager restores the earlier fragment, and the listener is
        // an anonymous object tied to this activity instance, so it is set again on whichever
        // fragment is in use.
        val restoredFragment = supportFragmentManager
            .findFragmentById(binding.fragmentContainerView.id) as? MenuDetailFragment
        (restoredFragment ?: createdFragment).setMenuOptionSelectListener(object :
            MenuOptionSelectFragment.MenuOptionSelectScreenListener {
            override fun onError(intent: Intent?) {
                finishMenuOptionPage(intent)
            }

            override fun onSelectComplete(menus: List<Food>) {
                cartMenu(menus)
            }

            override fun onBackNavigationClick() {
                onBackPressed()
            }
        })
        // Adding only when nothing was restored keeps a second fragment from stacking in the
        // container.
        if (restoredFragment == null) replaceFragment(createdFragment)
    }


    /**
     * Returns the chosen foods under "foodOrder" together with the immediate-order flag and the
     * cart list, then closes with the slide animation.
     */
    private fun cartMenu(menus: List<Food>) {
        val intent = Intent()
        intent.putParcelableArrayListExtra(
            "foodOrder",
            java.util.ArrayList<Food>(menus)
        )
        intent.putExtra("isImmediateOrder", menuOptionViewModel.isImmediateOrder)
        intent.putParcelableArrayListExtra(
            "cart_food",
            menuOptionViewModel.cartFoodList as? java.util.ArrayList<Food>
        )
        setResult(RESULT_OK, intent)
        finish()
        closeActivitySlideAnimation()
    }

    /**
     * Reports a user exit with the current cart list and slides the screen out to the right with
     * no enter animation.
     */
    fun setBackPressed() {
        val intent = Intent()
        intent.putParcelableArrayListExtra(
            "cart_food",
            menuOptionViewModel.cartFoodList as? java.util.ArrayList<Food>
        )
        setResult(USER_EXIT_CODE, intent)
        finish()
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }

    /**
     * The intent comes from the fragment's onError; when it is null, no cart list is attached and
     * RESULT_CANCELED is set with no data.
     */
    private fun finishMenuOptionPage(intent: Intent? = null) {
        intent?.putParcelableArrayListExtra(
            "cart_food",
            menuOptionViewModel.cartFoodList as? java.util.ArrayList<Food>
        )
        setResult(RESULT_CANCELED, intent)
        finish()
        closeActivitySlideAnimation()
    }

    /**
     * Adds the fragment to the container and is called only when nothing was restored there.
     */
    private fun replaceFragment(createdFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(binding.fragmentContainerView.id, createdFragment)
        transaction.commit()
    }
}
