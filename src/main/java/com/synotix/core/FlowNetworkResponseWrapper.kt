package com.synotix.core

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

/**
 * Runs an API call as a Flow of Result: Loading, then Success with the body, Error with the HTTP
 * code and the "error" text of the error body, or NetworkError when the call fails on I/O.
 */
class FlowNetworkResponseWrapper @Inject constructor() {

    private val errorBodyAdapter = Moshi.Builder().build()
        .adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    fun <T> wrap(dispatcher: CoroutineDispatcher, call: suspend () -> T): Flow<Result<T>> = flow {
        emit(Result.Loading)
        val result = try {
            Result.Success(call())
        } catch (e: HttpException) {
            Result.Error(code = e.code(), errorResponse = ErrorResponse(error = e.errorText()))
        } catch (e: IOException) {
            Result.NetworkError
        }
        emit(result)
    }.flowOn(dispatcher)

    /** The "error" field of a JSON error body, else the HTTP status message. */
    private fun HttpException.errorText(): String {
        val body = response()?.errorBody()?.string()
        val error = body?.let { runCatching { errorBodyAdapter.fromJson(it)?.get("error") as? String }.getOrNull() }
        return error ?: message()
    }
}
