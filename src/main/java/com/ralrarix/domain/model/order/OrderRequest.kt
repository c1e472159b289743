package com.ralrarix.domain.model.order

data class OrderRequest(
    val timeRequest: String,
    val isPassttoRequested: Boolean,
    val userRequest: String?,
) {
    fun getServerRequestStr(): String {
        // The hint text counts as no request. Example: requested with user text "A" gives "<time>
        // / (패스또 챙겨주세요) A".
        return if (isPassttoRequested && !userRequest.isNullOrBlank() && userRequest != USER_REQUEST_HINT) {
            "${timeRequest} / $SERVER_PASSTTO_REQUEST_STR ${userRequest}"
        } else if (isPassttoRequested && (userRequest.isNullOrBlank() || userRequest == USER_REQUEST_HINT)) {
            "${timeRequest} / $SERVER_PASSTTO_REQUEST_STR"
        } else if (!isPassttoRequested && !userRequest.isNullOrBlank() && userRequest != USER_REQUEST_HINT) {
            "${timeRequest} / ${userRequest}"
        } else {
            timeRequest
        }
    }

    /**
     * Is -1 when timeRequest is not one of the fixed pickup phrases, including the empty string.
     */
    val requestIdx = pickUpTimeToIndexMap[timeRequest] ?: -1

    companion object {
        private val indexToPickUpTimeMap:HashMap<Int,String> = hashMapOf(
            0 to "지금 바로 받으러 갈게요",
            1 to "5분 뒤에 받으러 갈게요" ,
            2 to "10분 뒤에 받으러 갈게요" ,
            3 to "15분 뒤에 받으러 갈게요" ,
            4 to "20분 뒤에 받으러 갈게요" ,
            5 to "30분 뒤에 받으러 갈게요" ,
            6 to "40분 뒤에 받으러 갈게요" ,
            7 to "1시간 이상 걸려요. 요청사항을 확인 해 주세요."
        )

        /**
         * This reverse lookup assumes every pickup phrase is unique.
         */
        private val pickUpTimeToIndexMap = indexToPickUpTimeMap.entries.associateBy({ it.value }) { it.key }

        const val PASSTTO_REQUEST_STR = "패스또 챙겨주세요"
        private const val SERVER_PASSTTO_REQUEST_STR = "(${PASSTTO_REQUEST_STR})"
        const val USER_REQUEST_HINT = "요청 사항 선택"

        /**
         * Backend 의 요청 문자열을 이 클래스 타입으로 변환한다.
         * "(패스또 챙겨주세요)" 가 포함되어 있으면 이를 제거하고 isPassttoRequested 를 true 로 둔다.
         * 나머지는 "/" 로 나누어 첫 값은 timeRequest, 두 번째 값은 공백이 아닐 때만 userRequest 로 쓴다.
         */
        fun newInstance(serverRequestStr: String): OrderRequest {
            // The marker is removed before splitting so it never ends up in userRequest. Only the
            // first two "/" parts are kept.
            val containPassttoRequest = serverRequestStr.contains(SERVER_PASSTTO_REQUEST_STR)
            val list = (if (containPassttoRequest) serverRequestStr.replace(SERVER_PASSTTO_REQUEST_STR, "") else serverRequestStr)
                .split("/").map { it.trim() }

            val timeRequest:String
            val userRequest:String?

            if (list.size > 1) {
                timeRequest = list[0]
                userRequest = if (list[1].isNotBlank()) list[1] else null
            } else if (list.size == 1) {
                timeRequest = list[0]
                userRequest = null
            } else {
                timeRequest = ""
                userRequest = null
            }

            return OrderRequest(timeRequest, containPassttoRequest, userRequest)
        }

        /**
         *  @param receiveTimeIdx 수령 시간 문구의 인덱스, 해당 문구가 없으면 빈 문자열을 쓴다.
         *  @param isPassttoRequested UserRequest 에 패스또를 챙겨달라고 요청할 것인지에 대한 여부
         *  @param userRequest 사용자의 수령전 요청사항, 요청할 수 있지만 반드시 필요한 값은 아님.
         */
        fun newInstance(receiveTimeIdx: Int, isPassttoRequested:Boolean, userRequest:String?): OrderRequest  {
            // An unknown index yields an empty timeRequest, so requestIdx becomes -1.
            return OrderRequest(indexToPickUpTimeMap[receiveTimeIdx] ?: "",isPassttoRequested,userRequest)
        }

    }
}
