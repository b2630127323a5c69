package testing

import androidx.compose.runtime.J0_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** A snapshot int state under the shrunk name the code casts it to. */
fun intState(value: Int): J0_2 = object : J0_2, MutableIntState by mutableIntStateOf(value) {}

/** A snapshot state under the shrunk name the code casts it to. */
fun state(value: Any?): a0_2 = object : a0_2, MutableState<Any?> by mutableStateOf(value) {}
