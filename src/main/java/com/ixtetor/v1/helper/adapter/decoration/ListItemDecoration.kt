package com.ixtetor.v1.helper.adapter.decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A divider (the theme's listDivider) under each row of a vertical list.
 */
class ListItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
