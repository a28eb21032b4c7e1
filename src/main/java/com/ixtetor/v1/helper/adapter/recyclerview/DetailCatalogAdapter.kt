/*
 * Shows DetailCatalogEntity rows using item_catalog and item_catalog_header.
 * BaseMultipleItemAdapter picks the layout for each row, and there is no load-more paging.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.basic.BaseMultipleItemAdapter
import com.ixtetor.v1.helper.adapter.entity.DetailCatalogEntity

class DetailCatalogAdapter: BaseMultipleItemAdapter<DetailCatalogEntity>(
    R.layout.item_catalog,
    R.layout.item_catalog_header,
)
