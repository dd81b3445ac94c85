package com.calreren.sdk.jgosdk

import app.cache.SceneQueriesImpl
import com.squareup.sqldelight.Query

// Queries affected by deleteById.
internal fun SceneQueriesImpl.getDELETE_BY_ID() : () -> List<Query<*>> =
    {
        database.sceneQueries.getByIdQueries + database.sceneQueries.getIdAndLastModifiedQueries +
            database.sceneQueries.queries + database.sceneQueries.getLastFetchedQueries
    }
