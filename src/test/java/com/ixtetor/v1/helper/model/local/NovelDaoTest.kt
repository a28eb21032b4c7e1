/*
 * Checks the DAO's favourite flag and last-read position on a fresh in-memory NovelDataBase built
 * for each test instance and closed after each test. Two novels are inserted and only one is
 * changed, so the assertions show the updates stay on that novel's row.
 */
package com.ixtetor.v1.helper.model.local

import androidx.room.Room
import com.ixtetor.v1.helper.model.data.NovelData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NovelDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NovelDataBase::class.java).build()
    private val dao = db.novelDao()

    @After
    fun close() = db.close()

    /**
     * Every field except the id and the title is fixed, so two rows differ only by the id passed
     * in.
     */
    private fun novel(id: String) = NovelData(0, id, "author", "title $id", 4.5f, null, false, false, false, false,
        false, false, "http://thumb", "", "", 0f, "chapter 1", 3, null, 1700000000, 2, 10, 1700000000)

    @Test
    fun favouriteAndLastReadAreStoredPerNovel() = runBlocking {
        dao.insertNovel(novel("n1"))
        dao.insertNovel(novel("n2"))
        dao.changeFavorite("n1", true)
        dao.setLastRead("n1", "c2", "Chapter 2", 0.5f)

        assertTrue(dao.getCollect("n1"))
        assertFalse(dao.getCollect("n2"))
        val read = dao.getNovel("n1")
        assertEquals("c2", read.curChapterId)
        assertEquals("Chapter 2", read.curChapterName)
        assertEquals(0.5f, read.curScale)
        // n2 was never marked read, so its chapter id stays empty; setLastRead changed only n1.
        assertEquals("", dao.getNovel("n2").curChapterId)
    }
}
