package com.ralrarix.data.entity.response.store

import com.ralrarix.domain.model.store.menu.photo.MenuPhoto
import com.ralrarix.domain.model.store.menu.photo.MenuPhotosUiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
{
    "data": [
        {
            "identifier": "string",
            "advance_store_identifier": "string",
            "image_url": "string",
            "submitter_type": "string",
            "status": "string",
            "created_date": "string",
            "user": {
            "identifier": null,
            "nickname": "string",
            "profile_image_url": "string"
            }
        }
    ],
    "total_data_count": 0,
    "max_page": 0
}
 */

@Serializable
data class ResponseMenuPhotos(
    @SerialName("data") val data: List<ResponseMenuPhoto>,
    @SerialName("total_data_count") val totalDataCnt: Int,
    @SerialName("max_page") val maxPage: Int,
){
    /**
     * Keeps item order, and an empty data array gives an empty photo list with total count and max
     * page unchanged.
     */
    fun toMenuPhotosUiModel(): MenuPhotosUiModel {
        // The right-hand data is still the property, since the local of the same name only comes
        // into scope after this line.
        val data = data.map {
            it.toDomain()
        }
        return MenuPhotosUiModel(
            menuPhotos = data,
            totalDataCnt = totalDataCnt,
            maxPage = maxPage,
        )
    }

    @Serializable
    data class ResponseMenuPhoto(
        @SerialName("identifier") val id: String,
        @SerialName("advance_store_identifier") val advanceStoreId: String,
        @SerialName("image_url") val imagePath: String,
        @SerialName("submitter_type") val submitterType: String,
        @SerialName("status") val activeState: String,
        @SerialName("created_date") val createdDate: String,
        @SerialName("user") val user: ResponseUser,
    ) {
        /**
         * The identifier is the only nullable field, matching the sample above where it is null.
         */
        @Serializable
        data class ResponseUser(
            @SerialName("identifier") val id: String?,
            @SerialName("nickname") val nickname: String,
            @SerialName("profile_image_url") val profileImagePath: String,
        ) {
            fun toDomain(): MenuPhoto.User {
                return MenuPhoto.User(
                    id = id,
                    nickname = nickname,
                    profileImagePath = profileImagePath,
                )
            }
        }

        /**
         * Copies every field as the same string, so status and created date reach MenuPhoto
         * unparsed.
         */
        fun toDomain(): MenuPhoto {
            return MenuPhoto(
                id = id,
                advanceStoreId = advanceStoreId,
                imagePath = imagePath,
                submitterType = submitterType,
                activeState = activeState,
                createdDate = createdDate ,
                user = user.toDomain(),
            )
        }
    }
}
