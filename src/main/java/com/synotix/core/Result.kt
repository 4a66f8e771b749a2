package com.synotix.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * State of one request. Loading goes out before the call, then Success, Error (an HTTP error with
 * its code) or NetworkError (no answer at all). Inactive means no request was made.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val code: Int?, val errorResponse: ErrorResponse?) : Result<Nothing>()
    object Loading : Result<Nothing>()
    object NetworkError : Result<Nothing>()
    object Inactive : Result<Nothing>()
}

/**
 * Only the data of each Success, in order; every other state is dropped.
 */
fun <T> Flow<Result<T>>.successData(): Flow<T> = transform {
    if (it is Result.Success) emit(it.data)
}

/**
 * The same states with the data of each Success transformed; the other states carry no data, so
 * they pass unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> Flow<Result<T>>.mapData(transform: (T) -> R): Flow<Result<R>> =
    map { if (it is Result.Success) Result.Success(transform(it.data)) else it as Result<Nothing> }
