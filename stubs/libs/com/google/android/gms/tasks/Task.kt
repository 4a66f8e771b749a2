// Stands in for Google Play services' Task (com.google.android.gms.tasks), which no registry
// serves: a task that is already complete with its result. Called members only.
package com.google.android.gms.tasks

class Task<T>(private val value: T?) {
    val isSuccessful: Boolean get() = value != null
    val result: T? get() = value

    fun addOnCompleteListener(listener: (Task<T>) -> Unit): Task<T> = also { listener(it) }
}
