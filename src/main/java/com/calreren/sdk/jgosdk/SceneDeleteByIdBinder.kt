/*
 * Binds the stored id as the statement's first parameter, which is its only bound value.
 */
package com.calreren.sdk.jgosdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SceneDeleteByIdBinder(internal val id_: String) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        
        statement.bindString(1, id_)
    }
}
