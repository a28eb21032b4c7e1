/*
 * Fixed named cases with no data attached, so code can match them exhaustively.
 */
package com.ixtetor.v1.helper.sealed

enum class AnnounceStatus {  MAINTAIN,STRONG,WEAK,ANNOUNCE,NOTIFICATIONPERMISSION,CONTINUE,FEEDBACK,LOGIN,AD }
