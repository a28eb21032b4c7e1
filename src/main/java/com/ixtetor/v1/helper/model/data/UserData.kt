/*
 * Holds the current user in a mutable global slot.
 */
package com.ixtetor.v1.helper.model.data

object UserData {

    private const val id = ""
    private const val name = ""
    private const val email = ""
    private const val image = ""
    private const val type = ""
    private const val nickname = ""

    /**
     * Starts equal to emptyData because both use the same constants and data classes compare by
     * value.
     */
    var data: UserInfoData = UserInfoData(
        id , name, email, image, type, nickname
    )

    val emptyData: UserInfoData = UserInfoData(
        id , name, email, image, type, nickname
    )

}
