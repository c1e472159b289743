/*
 * Holds one friendship's rating and present counts, and passes them between Android components as
 * a Parcelable. Two derived values compare sent and received presents: one says who sent more, and
 * the other maps the sent share to an animation file name. writeToParcel and the nested Creator
 * must write and read the same fields in the same order, with a flag int in front of each nullable
 * rating. The companion's CREATOR field exposes that Creator to the platform.
 */
package com.ralrarix.domain.model.togethermileage

import android.os.Parcel
import android.os.Parcelable
import com.ralrarix.domain.enumset.friendship.EnumMoreSentPresent
import kotlin.math.roundToLong

data class FriendshipData(
    val friendIdentifier: String = "",
    var friendName: String = "",
    var myNickname: String = "",
    val friendshipGrade: Int = 0,
    val nowFriendshipRating: Double = 0.0,
    val prevFriendshipRating: Double? = null,
    val nextFriendshipRating: Double? = null,
    val totalPresentCount: Int = 0,
    val presentSentCount: Int = 0,
    val presentReceiveCount: Int = 0,
    val nextRatingRemain: Int = 0,
) : Parcelable {

    /**
     * Compares only sent against received and ignores totalPresentCount, so equal counts,
     * including both zero, give SAME.
     */
    val moreSentPerson: EnumMoreSentPresent
        get() = if (presentSentCount > presentReceiveCount)
            EnumMoreSentPresent.ME else if (presentSentCount < presentReceiveCount)
            EnumMoreSentPresent.FRIEND else EnumMoreSentPresent.SAME

    // 나의 선물 vs 상대방의 선물 개수 퍼센트 (10 단위로 반올림)
    //  0 ~  5 미만 : "to_0_100.json"(0 : 100)
    //  5 ~ 15 미만 : "to_10_90.json"
    // 15 ~ 25 미만 : "to_20_80.json"
    // 25 ~ 35 미만 : "to_30_70.json"
    // 35 ~ 45 미만 : "to_40_60.json"
    // 45 ~ 55 미만 : "to_50_50.json"
    // 55 ~ 65 미만 : "to_60_40.json"
    // 65 ~ 75 미만 : "to_70_30.json"
    // 75 ~ 85 미만 : "to_80_20.json"
    // 85 ~ 95 미만 : "to_90_10.json" (90 : 10)
    // 95 ~ 100    : "to_100_0.json"
    fun getRelationShipLottieJson(): String {
        // Example: 3 sent of 7 gives 42.857; /10 rounds to 4, then ×10 gives 40 and
        // "to_40_60.json". Ties round up, so 45 becomes 50. If totalPresentCount is 0, 50 is used,
        // as with equal counts.
        val sendPercent = if (totalPresentCount == 0) 50F
            else ((presentSentCount.toFloat() / totalPresentCount) * 100).toFloat()
        val sendPercentRegulate = ((sendPercent / 10).roundToLong() * 10).toFloat()

        // The rounded value is always a multiple of ten, so each range matches one value, e.g. 40.
        // A value of 100, or any larger value if presentSentCount exceeds totalPresentCount, falls
        // to the last branch.
        return if (0F <= sendPercentRegulate && sendPercentRegulate <= 9F)
            "to_0_100.json"
        else if (10F <= sendPercentRegulate && sendPercentRegulate <= 19F)
            "to_10_90.json"
        else if (20F <= sendPercentRegulate && sendPercentRegulate <= 29F)
            "to_20_80.json"
        else if (30F <= sendPercentRegulate && sendPercentRegulate <= 39F)
            "to_30_70.json"
        else if (40F <= sendPercentRegulate && sendPercentRegulate <= 49F)
            "to_40_60.json"
        else if (50F <= sendPercentRegulate && sendPercentRegulate <= 59F)
            "to_50_50.json"
        else if (60F <= sendPercentRegulate && sendPercentRegulate <= 69F)
            "to_60_40.json"
        else if (70F <= sendPercentRegulate && sendPercentRegulate <= 79F)
            "to_70_30.json"
        else if (80F <= sendPercentRegulate && sendPercentRegulate <= 89F)
            "to_80_20.json"
        else if (90F <= sendPercentRegulate && sendPercentRegulate <= 99F)
            "to_90_10.json"
        else "to_100_0.json"
    }

    /**
     * 0 marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(friendIdentifier);
        dest.writeString(friendName);
        dest.writeString(myNickname);
        dest.writeInt(friendshipGrade);
        dest.writeDouble(nowFriendshipRating);

        // A 0 or 1 flag goes in front of each nullable rating so the reader knows whether a double
        // follows; the Creator checks the same flag.
        if(prevFriendshipRating == null)
            dest.writeInt(0) // == false
        else {
            dest.writeInt(1) // == true
            dest.writeDouble(prevFriendshipRating);
        }

        if(nextFriendshipRating == null)
            dest.writeInt(0) // == false
        else {
            dest.writeInt(1) // == true
            dest.writeDouble(nextFriendshipRating);
        }

        dest.writeInt(totalPresentCount);
        dest.writeInt(presentSentCount);
        dest.writeInt(presentReceiveCount);
        dest.writeInt(nextRatingRemain);
    }

    class Creator : Parcelable.Creator<FriendshipData> {

        override fun createFromParcel(parcel: Parcel): FriendshipData {
            // Reads back in exactly the order writeToParcel wrote, so reordering either side
            // shifts every later value. The !! throws if a string comes back null.
            return FriendshipData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the given size filled with nulls, for the platform to fill.
         */
        override fun newArray(size: Int): Array<FriendshipData?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FriendshipData> = Creator()
    }
}
