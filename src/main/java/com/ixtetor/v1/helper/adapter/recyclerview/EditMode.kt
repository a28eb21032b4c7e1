/*
 * Contract for lists that switch into an edit mode in which novels can be selected and counted.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.helper.bean.Novel

interface EditMode {

    fun openEditMode()

    fun closeEditMode()

    fun seEditModeListener(listener: Listener)

    fun getSelectedAll(): List<Novel>

    fun isEditMode(): Boolean
}
