/*
 * Keeps scenes in the scene table and reads them back through lazy SQLDelight queries. Each scene
 * is a JSON string keyed by id, with fetch, render and modify timestamps. Each read method returns
 * a Query whose listeners sit in one of the per-query lists, and nothing reaches the driver until
 * that query is executed. The write methods run their statement first and then call notifyQueries.
 * upsert and resetLastFetched hand over all four lists, so every open scene query can re-run.
 */
package app.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.calreren.sdk.jgosdk.DELETE_ALL
import com.calreren.sdk.jgosdk.SceneDeleteByIdBinder
import com.calreren.sdk.jgosdk.getDELETE_BY_ID
import db.Scene
import db.SceneIdLastModified
import db.SceneQueries
import java.util.concurrent.CopyOnWriteArrayList

class SceneQueriesImpl(
  internal val database: SceneDatabase,
  internal val driver: SqlDriver
) : TransacterImpl(driver), SceneQueries {
  val queries: MutableList<Query<*>> = CopyOnWriteArrayList()

  val getByIdQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  val getLastFetchedQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  val getIdAndLastModifiedQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * SELECT * is read by position, so the mapper depends on the scene table's column order being
   * id, last_fetched, last_rendered, last_modified, json. This is the same order that upsert
   * writes.
   */
  override fun getById(id: String): Query<Scene> = GetByIdQuery(id) { cursor ->
    Scene.Impl(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!
    )
  }

  private inner class GetByIdQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByIdQueries, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(
        identifier = 547234512,
        sql = """SELECT * FROM scene WHERE id = ?1""",
        parameters =  1
    ) {
        bindString(1, id)
    }

    override fun toString(): kotlin.String = """Scene.sq:getById"""
  }

  /**
   * Only one column is selected, so the mapper reads index 0. An id with no row gives an empty
   * result, not a zero.
   */
  override fun getLastFetched(id: String): Query<Long> = GetLastFetchedQuery(id) { cursor
      ->
    cursor.getLong(0)!!
  }

  private inner class GetLastFetchedQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getLastFetchedQueries, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(
        identifier = -976986971,
        sql = """SELECT last_fetched FROM scene WHERE id = ?1""",
        parameters =  1
    ) {
        bindString(1, id)
    }

    override fun toString(): kotlin.String = """Scene.sq:getLastFetched"""
  }

  /**
   * This query takes no parameters, so it uses the generic Query factory instead of an inner
   * class. Rows whose last_modified is 0 are left out. For example, a scene upserted with
   * last_modified 0 never appears here.
   */
  override fun getIdAndLastModified(): Query<SceneIdLastModified> = Query(-1437123043, getIdAndLastModifiedQueries, driver,"Scene.sq", "getIdAndLastModified", """SELECT id, last_modified FROM scene WHERE last_modified != 0""") { cursor ->
    SceneIdLastModified.SceneIdLastModifiedRow(
      cursor.getString(0)!!,
      cursor.getLong(1)!!
    )
  }

  override fun upsert(
    id: String,
    last_fetched: Long,
    last_rendered: Long,
    last_modified: Long,
    json: String
  ) {
    driver.execute(-1485628640, """
        |REPLACE INTO scene (id, last_fetched, last_rendered, last_modified, json)
        |VALUES (?1, ?2, ?3, ?4, ?5)
        """.trimMargin(), 5) {
        bindString(1, id)
        bindLong(2, last_fetched)
        bindLong(3, last_rendered)
        bindLong(4, last_modified)
        bindString(5, json)
    }
    // Every scene query may see the changed row, so all of them are refreshed.
    notifyQueries(-1485628640, {database.sceneQueries.queries + database.sceneQueries.getByIdQueries + database.sceneQueries.getLastFetchedQueries + database.sceneQueries.getIdAndLastModifiedQueries})
  }

  override fun resetLastFetched(ids: Collection<String>) {
    // One numbered placeholder per id, e.g. (?1,?2,?3).
    val idIndexes = createArguments(count = ids.size)
    // The SQL text changes with ids.size, so a null identifier keeps the driver from reusing one
    // prepared statement across calls with different counts. Bind positions are 1-based, hence
    // index + 1.
    driver.execute(null, """UPDATE scene SET last_fetched = 0 WHERE id IN $idIndexes""", ids.size) {
        ids.forEachIndexed { index, engine ->
            bindString(index + 1, engine)
        }
    }
    notifyQueries(78177715, {database.sceneQueries.queries + database.sceneQueries.getByIdQueries + database.sceneQueries.getLastFetchedQueries + database.sceneQueries.getIdAndLastModifiedQueries})
  }

  override fun deleteById(id: String) {
    driver.execute(-620872555, """DELETE FROM scene WHERE id = ?1""", 1, SceneDeleteByIdBinder(id))
    notifyQueries(-620872555, getDELETE_BY_ID())
  }

  override fun deleteAll() {
    driver.execute(1226896510, """DELETE FROM scene""", 0)
    notifyQueries(1226896510, DELETE_ALL)
  }
}
