package com.ixtetor.v1.helper.model.local

/**
 * The type converters NovelDataBase names. Every column of NovelData and NotificationData is a
 * type Room stores as it is, so there is nothing to convert.
 */
class UtilData
