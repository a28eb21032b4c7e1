/*
 * Tags a list of NovelPage with one of three cases; since the class is sealed, a when over it
 * needs no else branch.
 */
package com.ixtetor.v1.helper.sealed

import com.ixtetor.v1.helper.model.data.NovelPage
import java.util.ArrayList

sealed class LoadStatus(val data : ArrayList<NovelPage>)
{
    class next(data: ArrayList<NovelPage>) : LoadStatus(data)

    class pre(data: ArrayList<NovelPage>) : LoadStatus(data)

    class `new`(data: ArrayList<NovelPage>) : LoadStatus(data)
}
