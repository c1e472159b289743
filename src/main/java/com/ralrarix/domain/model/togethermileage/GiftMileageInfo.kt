/*
 * Holds one mileage gift record (sender, receiver, card, amount and kind) and lets it pass between
 * Android components as a Parcelable. The getters turn the raw integer codes status and pointKind
 * into enums, and they compute the derived flags and display text from those enums on each access
 * instead of storing them. writeToParcel and Creator.createFromParcel must keep the same field
 * order, because the parcel carries values by position, without names.
 */
package com.ralrarix.domain.model.togethermileage

import android.os.Parcel
import android.os.Parcelable
import com.ralrarix.domain.enumset.togethermileage.EnumPresentPointType
import com.ralrarix.domain.enumset.togethermileage.EnumPresentState
import com.ralrarix.domain.util.formatMoney

/**
 * createFromParcel passes constructor arguments by position, so adding or moving a property means
 * changing both parcel methods to match.
 */
data class GiftMileageInfo(
		val identifier: String = "",           // 선물 고유번호key값
		val sentProfile: String = "",          // 선물보낸사람프로필
		val sentName: String = "",             // 선물보낸사람이름
		val sentPhone: String = "",            // 선물보낸사람전화번호

		/*
		status : -1 : 발신대기, 0 : 미수신, 1 : 미전환(수신했지만 회원가입안함), 2 : 성공, 3 : 만료, 그 외 : 취소
		 */
		val sentDate: String = "",
		val remainDate: Int = 0,               // 남은 시간
		val status: Int = 0,

		val cardIdentifier: String = "",       // 선물 카드키값
		val sentCardImage: String = "",        // 선물 카드 이미지
		val sentComment: String = "",          // 보내고싶은말
		val receiverComment: String = "",      // 받은감동한마디
		val receiveDate: String = "",          // 받은날짜

		val receiverProfile: String = "",
		val receiverName: String = "",
		val receiverPhone: String = "",

		val expiryDate: String = "",           // 유효기간
		val point: Int = 0,                    // 선물 점수				: 포인트 또는 스탬프
		val pointKind: Int = 0,                // 선물 종류				: 0 : 패스오더 포인트, 1 : 매장포인트, 2 : 매장스탬프
		val storeName: String = "",            // 매장이름

		var isThanked: Boolean = false,       // 감사인사 여부
		var isPhoneOpen: Boolean = false,

		val isSenderActive: Boolean = true,
		val isReceiverActive: Boolean = true,
		val isStoreOpen: Boolean = true
) : Parcelable {

	/**
	 * Any status outside -1..3, such as 7 or -2, falls to DELETE_PRESENT, so an unknown code
	 * counts as cancelled for isCanceld.
	 */
	private val statusEnum: EnumPresentState
		get() =
		when (status) {
			-1   -> EnumPresentState.SEND_WAITING
			0    -> EnumPresentState.RECEIVE_WAITING
			1    -> EnumPresentState.CONVERSION_WAITING
			2    -> EnumPresentState.SUCCESS_PRESENT_POINT
			3    -> EnumPresentState.EXPIRY_PRESENT
			else -> EnumPresentState.DELETE_PRESENT
		}

	/**
	 * Only 0 and 1 are mapped directly; every other value, negative ones included, becomes
	 * STORE_STAMP.
	 */
	val pointKindEnum: EnumPresentPointType
		get() =
		when (pointKind) {
			0    -> EnumPresentPointType.PASS_ORDER_POINT
			1    -> EnumPresentPointType.STORE_POINT
			else -> EnumPresentPointType.STORE_STAMP
		}

	val isExpired: Boolean
		get() = statusEnum == EnumPresentState.EXPIRY_PRESENT

	val isCanceld: Boolean
		get() = statusEnum == EnumPresentState.DELETE_PRESENT

	// 재 전송이 가능한지
	val isResendable: Boolean
		get() {
			val status = statusEnum
			// Enum comparison uses declaration order, so this range covers SEND_WAITING,
			// RECEIVE_WAITING and any constant declared between them; reordering EnumPresentState
			// changes which gifts are resendable.
			return status >= EnumPresentState.SEND_WAITING && status <= EnumPresentState.RECEIVE_WAITING
		}

	/**
	 * 보내기가 완료된 경우( 1 미전환(수신했지만 회원가입안함), 2 성공 )
	 */
	val isSendComplete: Boolean
		get() {
			val status = statusEnum
			// Like isResendable, this range depends on the declaration order of EnumPresentState's
			// constants, not on the raw status numbers.
			return status >= EnumPresentState.CONVERSION_WAITING && status <= EnumPresentState.SUCCESS_PRESENT_POINT
		}

	// 마일리지 텍스트 정보 : 포인트 / 스탬프
	val mileagePointText: String
		get() = when (pointKindEnum) {
			// Both point kinds get the same "P" label; only stamps are shown as a count.
			EnumPresentPointType.PASS_ORDER_POINT, EnumPresentPointType.STORE_POINT -> "포인트 ${point.formatMoney()}P"
			else -> "스탬프 ${point.formatMoney()}개"
		}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Booleans are written as 1 or 0 ints, and createFromParcel reads any non-zero value back as
	 * true.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(this.identifier)
		dest.writeString(this.sentProfile)
		dest.writeString(this.sentName)
		dest.writeString(this.sentPhone)
		dest.writeString(this.sentDate)
		dest.writeInt(this.remainDate)
		dest.writeInt(this.status)
		dest.writeString(this.cardIdentifier)
		dest.writeString(this.sentCardImage)
		dest.writeString(this.sentComment)
		dest.writeString(this.receiverComment)
		dest.writeString(this.receiveDate)
		dest.writeString(this.receiverProfile)
		dest.writeString(this.receiverName)
		dest.writeString(this.receiverPhone)
		dest.writeString(this.expiryDate)
		dest.writeInt(this.point)
		dest.writeInt(this.pointKind)
		dest.writeString(this.storeName)
		dest.writeInt(if (this.isThanked) 1 else 0)
		dest.writeInt(if (this.isPhoneOpen) 1 else 0)
		dest.writeInt(if (this.isSenderActive) 1 else 0)
		dest.writeInt(if (this.isReceiverActive) 1 else 0)
		dest.writeInt(if (this.isStoreOpen) 1 else 0)
	}

	class Creator : Parcelable.Creator<GiftMileageInfo> {
		override fun createFromParcel(parcel: Parcel): GiftMileageInfo {
			// The reads must follow the write order in writeToParcel exactly; a mismatch shifts
			// values into the wrong fields. Each !! throws if a string slot reads back as null.
			return GiftMileageInfo(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readInt() != 0,
					parcel.readInt() != 0,
					parcel.readInt() != 0,
					parcel.readInt() != 0,
					parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<GiftMileageInfo?> {
			return arrayOfNulls(size)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<GiftMileageInfo> = Creator()
	}
}
