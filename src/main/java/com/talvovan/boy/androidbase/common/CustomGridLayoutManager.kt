/*
 * GridLayoutManager whose layout pass catches and logs any exception thrown by the superclass, so
 * a bad adapter state ends that pass instead of crashing the app.
 */
package com.talvovan.boy.androidbase.common

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 防範GridLayoutManager出現IndexOutOfBoundsException錯誤
 */
class CustomGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (ex: IndexOutOfBoundsException) {
            // The exception text goes in the tag slot and the fixed message in the message slot.
            Log.d(ex.toString(), "GridLayoutManager出現錯誤")
        } catch (ex: Exception) {
            Log.d(ex.toString(), "GridLayoutManager出現錯誤")
        }
    }
}
