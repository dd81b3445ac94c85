/*
 * Stores and reads image width and height keyed by url in the image_size table through a
 * SqlDriver. getByUrl returns a lazy GetByUrlQuery that runs its SELECT only when executed, and
 * its listeners are held in getByUrlQueries. insertOrReplace and deleteAll change the table and
 * then call notifyQueries, so queries that are listening can re-run.
 */
package app.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.calreren.sdk.jgosdk.DELETE_ALL
import com.calreren.sdk.jgosdk.ImageSizeInsertBinder
import com.calreren.sdk.jgosdk.getINSERT_OR_REPLACE
import db.ImageSize
import db.ImageSizeQueries
import java.util.concurrent.CopyOnWriteArrayList

class ImageSizeQueriesImpl(
  internal val database: SceneDatabase,
  internal val driver: SqlDriver
) : TransacterImpl(driver), ImageSizeQueries {
  val queries: MutableList<Query<*>> = CopyOnWriteArrayList()

  val getByUrlQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Columns are read by position from SELECT *. Width and height come back as Long and are
   * narrowed with toInt, which keeps only the low 32 bits. A NULL in any column throws at the !!
   * checks.
   */
  override fun getByUrl(url: String): Query<ImageSize> = GetByUrlQuery(url) { cursor ->
    ImageSize.Impl(
      cursor.getString(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt()
    )
  }

  private inner class GetByUrlQuery<out T : Any>(
    val url: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByUrlQueries, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(
        identifier = -1823494454,
        sql = """SELECT * FROM image_size WHERE url = ?1""",
        parameters =  1
    ) {
        bindString(1, url)
    }

    override fun toString(): kotlin.String = """ImageSize.sq:getByUrl"""
  }

  override fun insertOrReplace(url: String, width: Int, height: Int) {
    // REPLACE INTO overwrites the row of an url that is already stored.
    driver.execute(-28543824, """
        |REPLACE INTO image_size (url, width, height)
        |VALUES (?1, ?2, ?3)
        """.trimMargin(), 3, ImageSizeInsertBinder(url, width, height))
    notifyQueries(-28543824, getINSERT_OR_REPLACE())
  }

  override fun deleteAll() {
    // A null identifier asks the driver for a fresh statement rather than a cached one.
    driver.execute(null, """DELETE FROM image_size""", 0)
    notifyQueries(-2101433413, DELETE_ALL)
  }
}
