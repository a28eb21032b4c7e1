/*
 * Three fixed cases with no data, suitable for exhaustive when branches.
 */
package com.ixtetor.v1.helper.sealed

enum class UserDialogStatus {  UPDATE,CACHE,ANNOUNCE  }
