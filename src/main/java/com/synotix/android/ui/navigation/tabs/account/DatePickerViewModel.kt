package com.synotix.android.ui.navigation.tabs.account

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The birthday picker: whether it shows, the date it starts at and the date picked (none in the future). */
@HiltViewModel
class DatePickerViewModel @Inject constructor() : ViewModel() {

    private val _showPicker = MutableStateFlow(false)
    val showPicker: StateFlow<Boolean> = _showPicker.asStateFlow()

    private val _selectedDate = MutableStateFlow<LocalDate?>(null)
    val selectedDate: StateFlow<LocalDate?> = _selectedDate.asStateFlow()

    /** Opens at [current] (ISO yyyy-MM-dd), else at today. */
    fun open(current: String?) {
        _selectedDate.value = current?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        _showPicker.value = true
    }

    val initialDate: LocalDate get() = _selectedDate.value ?: LocalDate.now()

    /** [month] counts from 1. */
    fun onDateSelected(year: Int, month: Int, day: Int) {
        _selectedDate.value = LocalDate.of(year, month, day).takeIf { !it.isAfter(LocalDate.now()) }
        _showPicker.value = false
    }

    fun dismiss() {
        _showPicker.value = false
    }
}
