/*
 * Holds a request for one order line and moves it between Android components as a Parcelable, with
 * Gson field names for JSON. The nested category and option types follow the same pattern. Each
 * class's Parcel constructor reads fields in exactly the order its writeToParcel writes them.
 * Nullable counts and lists are written as a presence flag, then the value or the size followed by
 * each item inline.
 */
package com.ralrarix.domain.serialized.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an instance may carry any subset, and the Parcel layout must
 * keep each null distinct.
 */
data class RequestOrderDump (
    @SerializedName("identifier") var identifier: String? = null,
    @SerializedName("count") var count: Int? = null,
    @SerializedName("requests") var requests: String? = null,
    @SerializedName("food_option_categories") var foodOptionCategory: List<RequestFoodOptionCategories>? = null,
    @SerializedName("cup_identifier") var cupIdentifier: String?=null,
    @SerializedName("event_identifiers") val eventIdentifiers: List<String>? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { RequestFoodOptionCategories.createFromParcel(parcel) },
        parcel.readString(),
        parcel.createStringArrayList(),
    )

    /**
     * The writes must stay in step with the Parcel constructor, because one missing or reordered
     * write shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present count writes the flag and then the value, e.g. count 3 gives 1, 3, while
            // null gives only 0.
            dest.writeInt(count!!)
        }
        dest.writeString(requests)
        if (foodOptionCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the items so the reader's List(size) knows how many to rebuild,
            // e.g. two categories write 1, 2, then each category's fields.
            dest.writeInt(foodOptionCategory!!.size)
            for (item in foodOptionCategory!!) {
                // Items write their fields inline with no class header, so the reader calls
                // RequestFoodOptionCategories.createFromParcel directly.
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(cupIdentifier)
        // writeStringList keeps null apart from an empty list, and createStringArrayList in the
        // constructor reads it back the same way.
        dest.writeStringList(eventIdentifiers)
    }

    override fun describeContents(): Int {
        return 0
    }


    data class RequestFoodOptionCategories(
        @SerializedName("identifier") var identifier: String? = null,
        @SerializedName("food_options") var foodOptions: List<RequestFoodOption>? = null
    ) : Parcelable {
        /**
         * Reads the identifier, then the options flag; when it is 1, a size follows and that many
         * RequestFoodOption records are read in turn.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { RequestFoodOption.createFromParcel(parcel) }
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(identifier)
            if (foodOptions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(foodOptions!!.size)
                for (item in foodOptions!!) {
                    item.writeToParcel(dest, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android's Parcelable lookup finds this by the name CREATOR; the outer constructor also
         * calls it directly.
         */
        companion object CREATOR : Parcelable.Creator<RequestFoodOptionCategories> {
            override fun createFromParcel(parcel: Parcel): RequestFoodOptionCategories {
                return RequestFoodOptionCategories(parcel)
            }

            override fun newArray(size: Int): Array<RequestFoodOptionCategories?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class RequestFoodOption(
        @SerializedName("identifier") var identifier: String? = null,
        @SerializedName("name") var name: String? = null
    ) : Parcelable {
        /**
         * Reads the two strings in the same order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(identifier)
            dest.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RequestFoodOption> {
            override fun createFromParcel(parcel: Parcel): RequestFoodOption {
                return RequestFoodOption(parcel)
            }

            override fun newArray(size: Int): Array<RequestFoodOption?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<RequestOrderDump> {
        override fun createFromParcel(parcel: Parcel): RequestOrderDump {
            return RequestOrderDump(parcel)
        }

        override fun newArray(size: Int): Array<RequestOrderDump?> {
            return arrayOfNulls(size)
        }
    }
}
