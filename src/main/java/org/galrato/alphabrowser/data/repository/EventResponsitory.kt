/*
 * Builds one injected singleton holding the local data source, the web service and the executors
 * as private constructor properties.
 */
package org.galrato.alphabrowser.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import org.galrato.alphabrowser.common.retrofit.AppExecutors
import org.galrato.alphabrowser.data.remote.WebService
import org.galrato.alphabrowser.data.room.AppDataSource

@Singleton
class EventResponsitory @Inject constructor (
    private val db: AppDataSource,
    private val service: WebService,
    private val appExecutors: AppExecutors
)
