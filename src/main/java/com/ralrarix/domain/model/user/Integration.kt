/*
 * Holds a summary of point, stamp, coupon and pass-money totals, plus optional per-store
 * breakdowns, and carries it across Android Parcel boundaries. Each class writes its fields in a
 * fixed order, and its CREATOR reads them back in exactly that order. Every nullable nested value
 * or list is preceded by an int flag: 0 for null and 1 otherwise. A list also writes its size
 * before its elements. Nested types serialize into the same parcel, so any reordering or added
 * field must be mirrored in both writeToParcel and createFromParcel, or every later read shifts.
 */
package com.ralrarix.domain.model.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Null and empty lists survive the round trip differently: null writes only flag 0 and reads back
 * as null, while an empty list writes 1 and then size 0, and reads back as an empty mutable list.
 */
data class Integration(
    val totalAvailableStorePoints: Int,
    val totalAvailableStoreStamps: Int,
    val totalAvailableCoupons: Int,
    val totalPassmoney: Int,
    val passorderPoint: Int,
    val passMoney: PassMoney?,
    val storePoints: List<StoreSaving>?,
    val storeStamps: List<StoreSaving>?,
    val passorderCoupons: List<Coupon>?,
    val storeCoupons: List<StoreSaving>?,
) : Parcelable {

    /**
     * The five totals go first as plain ints, then the five optional sections in declaration
     * order, which is the sequence createFromParcel consumes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalAvailableStorePoints)
        parcel.writeInt(totalAvailableStoreStamps)
        parcel.writeInt(totalAvailableCoupons)
        parcel.writeInt(totalPassmoney)
        parcel.writeInt(passorderPoint)

        // The flag must come before the nested write so the reader knows whether PassMoney bytes
        // follow. For example, null yields a single 0, while a value yields 1, then two ints and
        // its own account flag.
        passMoney.let {
            parcel.writeInt(if (it == null) 0 else 1)
            it?.writeToParcel(parcel, flags)
        }
        // A two-item list is laid out as 1, 2, then storeName and count for the first item, then
        // storeName and count for the second.
        storePoints.let {
            parcel.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        storeStamps.let {
            parcel.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        passorderCoupons.let {
            parcel.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        storeCoupons.let {
            parcel.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Integration> {
        override fun createFromParcel(parcel: Parcel): Integration {
            val totalAvailableStorePoints = parcel.readInt()
            val totalAvailableStoreStamps = parcel.readInt()
            val totalAvailableCoupons = parcel.readInt()
            val totalPassmoney = parcel.readInt()
            val passorderPoint = parcel.readInt()

            // Each flag is read at the position where the writer placed it; reading any section
            // out of turn would misalign every field after it.
            val passMoney = if (parcel.readInt() == 0) null else PassMoney.createFromParcel(parcel)
            val storePoints = if (parcel.readInt() == 0)
                null
            else
                mutableListOf<StoreSaving>().apply {
                    // The size is read only when the flag is nonzero, matching the writer, which
                    // emits a size only for a non-null list.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(StoreSaving.createFromParcel(parcel))
                    }
                }
            val storeStamps = if (parcel.readInt() == 0)
                null
            else
                mutableListOf<StoreSaving>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(StoreSaving.createFromParcel(parcel))
                    }
                }

            val passorderCoupons = if (parcel.readInt() == 0)
                null
            else
                mutableListOf<Coupon>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Coupon.createFromParcel(parcel))
                    }
                }

            // storeCoupons holds StoreSaving elements rather than Coupon, and the writer
            // serializes the same type, so the layouts agree.
            val storeCoupons = if (parcel.readInt() == 0)
                null
            else
                mutableListOf<StoreSaving>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(StoreSaving.createFromParcel(parcel))
                    }
                }

            return Integration(
                totalAvailableStorePoints = totalAvailableStorePoints,
                totalAvailableStoreStamps = totalAvailableStoreStamps,
                totalAvailableCoupons = totalAvailableCoupons,
                totalPassmoney = totalPassmoney,
                passorderPoint = passorderPoint,
                passMoney = passMoney,
                storePoints = storePoints,
                storeStamps = storeStamps,
                passorderCoupons = passorderCoupons,
                storeCoupons = storeCoupons,
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<Integration?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds two price ints and an optional charge account, which follows its own presence flag
     * after the prices.
     */
    data class PassMoney(
        val basePrice: Int,
        val chargePrice: Int,
        val autoChargeAccount: ChargeAccount? = null,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(basePrice)
            parcel.writeInt(chargePrice)
            autoChargeAccount.let {
                parcel.writeInt(if (it == null) 0 else 1)
                it?.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PassMoney> {
            override fun createFromParcel(parcel: Parcel): PassMoney {
                // Kotlin evaluates arguments in the order they are written, so these inline reads
                // consume basePrice, chargePrice and then the flag, matching the write order.
                return PassMoney(
                    basePrice = parcel.readInt(),
                    chargePrice = parcel.readInt(),
                    autoChargeAccount = if (parcel.readInt() == 0)
                        null else ChargeAccount.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PassMoney?> {
                return arrayOfNulls(size)
            }
        }

        data class ChargeAccount(
            val identifier: String,
            val accountNumber: String,
            val accountName: String,
            val bank: String,
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The properties are non-null, so the reader's non-null assertions hold for any
                // parcel produced here.
                parcel.writeString(identifier)
                parcel.writeString(accountNumber)
                parcel.writeString(accountName)
                parcel.writeString(bank)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ChargeAccount> {
                override fun createFromParcel(parcel: Parcel): ChargeAccount {
                    // Each !! throws a NullPointerException if a null string is read, for instance
                    // from a parcel written with a different layout.
                    return ChargeAccount(
                        identifier = parcel.readString()!!,
                        accountNumber = parcel.readString()!!,
                        accountName = parcel.readString()!!,
                        bank = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<ChargeAccount?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Pairs a store name with a count and serves the storePoints, storeStamps and storeCoupons
     * lists.
     */
    data class StoreSaving(
        val storeName: String,
        val count: Int,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(storeName)
            parcel.writeInt(count)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StoreSaving> {
            override fun createFromParcel(parcel: Parcel): StoreSaving {
                // Positional arguments follow the write order, string then int; swapping them
                // would read the count as a string.
                return StoreSaving(
                    parcel.readString()!!,
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<StoreSaving?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Coupon has the same two-field layout as StoreSaving but is a distinct type, used only for
     * passorderCoupons.
     */
    data class Coupon(
        val name: String,
        val count: Int,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(count)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Coupon> {
            /**
             * Reads name then count, mirroring writeToParcel; a null name fails at the assertion
             * rather than producing a Coupon.
             */
            override fun createFromParcel(parcel: Parcel): Coupon {
                return Coupon(
                    parcel.readString()!!,
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Coupon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
