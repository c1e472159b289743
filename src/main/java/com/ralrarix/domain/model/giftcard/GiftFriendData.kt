/*
 * Models a friend who can receive a gift, sorts for display and passes between Android components
 * as a Parcelable. compareTo puts today's birthdays first, then tomorrow ahead of yesterday, then
 * ascending remainDate. writeToParcel and the private Parcel constructor must handle the same
 * fields in the same order, so a field added to one needs the same change in the other.
 * getDirectInputFriend builds a blank entry that was added by hand.
 */
package com.ralrarix.domain.model.giftcard

import android.os.Parcel
import android.os.Parcelable
import com.ralrarix.domain.enumset.giftcard.EnumMainBirthdayType
import java.util.UUID

data class GiftFriendData(
    val identifier: String,
    val userIdentifier: String,
    val profileImage: String,
    var contactName: String,
    val nickname: String,
    var phone: String,
    val birth: String?,
    val remainDate: Int,
    val isPasser: Boolean = false,          // 패서유쟈 여부 ( default = false )
    val isNewFriend: Boolean? = null,       // 새로운 친구 여부
    val birthFormatKorea: String = "MM월 dd일", // 생일 한국 형식

    var isCheck: Boolean = false,           // 선물받을 친구 선택 여부

    val friendShipType: String = "",
    val mainBirthdayType: EnumMainBirthdayType = EnumMainBirthdayType.BIRTHDAY,  // 대표생일 설정값

    val isAddedDirectly: Boolean = false,   // 선물하기 > 친한친구 목록에서 친구를 수동으로 추가한 경우 > 수동으로 가데이터 넣기 위함.
) : Parcelable, Comparable<GiftFriendData> {
    /**
     * Orders by remainDate alone. For example, remainDate values 3, -1, 1 and 0 sort to 0, 1, -1,
     * 3: 0 always comes first, 1 beats -1, and other pairs fall back to numeric order.
     */
    override fun compareTo(other: GiftFriendData): Int {
        if (remainDate == 0 && other.remainDate != 0) {     // 오늘 생일 알리기 최상단
            return -1
        } else if (remainDate != 0 && other.remainDate == 0) {
            return 1
        } else if (remainDate == 1 && other.remainDate == -1) {     // 내일은 전날보다 위에 있어야 함
            return -1
        } else if ((remainDate == -1 && other.remainDate == 1)) {
            return 1
        } else if (remainDate < other.remainDate) {
            return -1
        } else if (remainDate == other.remainDate) {
            return 0
        } else {
            return 1
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the non-null assertions throw
     * if a non-nullable string was written as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        when (parcel.readInt()) {
            // A leading 0 marks a null isNewFriend and no further int follows; any other value
            // means the next int holds the Boolean.
            0 -> null
            else -> parcel.readInt() != 0
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        EnumMainBirthdayType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(identifier)
            writeString(userIdentifier)
            writeString(profileImage)
            writeString(contactName)
            writeString(nickname)
            writeString(phone)
            writeString(birth)
            writeInt(remainDate)
            writeInt(if (isPasser) 1 else 0)
            writeInt(
                when (isNewFriend) {
                    null -> 0
                    else -> {
                        // This presence marker is written before the outer writeInt because the
                        // when argument is evaluated first, giving the 1-then-value pair the
                        // constructor expects.
                        writeInt(1)
                        if (isNewFriend) 1 else 0
                    }
                }
            )
            writeString(birthFormatKorea)
            writeInt(if (isCheck) 1 else 0)
            writeString(friendShipType)
            // The enum is stored by name and restored with valueOf, which throws if the name no
            // longer matches a constant.
            writeString(mainBirthdayType.name)
            writeInt(if (isAddedDirectly) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftFriendData> = object : Parcelable.Creator<GiftFriendData> {
            override fun createFromParcel(parcel: Parcel): GiftFriendData {
                return GiftFriendData(parcel)
            }

            override fun newArray(size: Int): Array<GiftFriendData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds an empty entry flagged isAddedDirectly with remainDate 0, so compareTo places it
         * with today's birthdays; the random UUID gives each such entry its own identifier.
         */
        fun getDirectInputFriend(): GiftFriendData {
            return GiftFriendData(
                identifier = UUID.randomUUID().toString(),
                userIdentifier = "",
                profileImage = "",
                contactName = "",
                nickname = "",
                phone = "",
                birth = null,
                remainDate = 0,
                isNewFriend = false,
                isAddedDirectly = true
            )
        }
    }
}
