package com.ixtetor.v1.helper.adapter.recyclerview

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CatalogItemBinding
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.entity.DetailCatalogEntity
import com.ixtetor.v1.helper.bean.DetailSection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The catalog list on the shared multi-item adapter base: a volume is a header row, and a chapter
 * row shows its chapter as soon as it is bound. The row's binding is made as the app's mapper
 * makes it; the holder finds it by the row's root tag.
 */
@RunWith(RobolectricTestRunner::class)
class DetailCatalogAdapterTest {
    @Test
    fun aVolumeIsAHeaderRowAndABoundChapterRowShowsItsChapter() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val adapter = DetailCatalogAdapter()
        adapter.setList(listOf(
            DetailCatalogEntity("第一卷", null),
            DetailCatalogEntity("", DetailSection("c1", "第一章", "n1", 1))
        ))
        assertEquals(SectionEntity.HEADER_TYPE, adapter.getItemViewType(0))

        val row = LayoutInflater.from(context).inflate(R.layout.item_catalog, list, false) as ViewGroup
        CatalogItemBinding(null, row)
        adapter.onBindViewHolder(BaseDataBindingHolder<ViewDataBinding>(row), 1)
        assertEquals("第一章", (row.getChildAt(0) as TextView).text.toString())
    }
}
