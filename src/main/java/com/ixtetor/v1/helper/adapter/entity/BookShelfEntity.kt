package com.ixtetor.v1.helper.adapter.entity

/**
 * The row variable of item_search_recommand. Its binding reads nothing from it (every view of that
 * row is looked up by id), so it carries no fields.
 */
class BookShelfEntity
