/*
 * Lets the user pick a date, a time or both for a box property, starting from the property's
 * current text and writing the choice back as formatted text. perform reads the current value,
 * parses it with a caller-given format (falling back to the clock's current time), then shows the
 * dialog matching datePickerType and suspends until the user confirms or cancels. On confirm,
 * dispatchResult fills in any missing part from the clock, formats the result and queues a
 * SetLayerPropertyAction. The picker type is fixed at construction from string parameter 0.
 */
package com.calreren.sdk.actiondata

import app.action.ActionParams
import app.action.BaseAction
import app.action.SceneContext
import app.action.SetLayerPropertyAction
import app.dialog.DialogRequest
import app.expression.ObjectLookup
import app.observable.CalendarDate
import app.observable.DateTime
import app.observable.Logger
import app.observable.TimeOfDay
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class JGOADDatePicker(private val params: ActionParams) : BaseAction(params) {
    companion object {
        val TAG: String = JGOADDatePicker::class.java.simpleName
    }

    enum class DatePickerType {
        DATE_TIME,
        DATE,
        TIME;

        companion object {
            /**
             * Matching ignores case, and a null or unrecognised value selects DATE_TIME, so "Date"
             * gives DATE while "datetime" gives DATE_TIME.
             */
            fun fromString(s: String?) = when {
                s.equals("date", true) -> DATE
                s.equals("time", true) -> TIME
                else -> DATE_TIME
            }
        }
    }

    override fun getActionName(): String = "DATE_PICKER"

    private val datePickerType: DatePickerType = DatePickerType.fromString(params.getString(0))

    override suspend fun perform(context: SceneContext) {
        Logger.actions.trace()
        // The box and property read here come from parameters 1 and 2, while dispatchResult writes
        // to parameters 4 and 5, so the source and target can differ.
        val actionBox = params.readBox(1) ?: params.box
        val dateTextProperty = params.getString(2) ?: "text"

        val currentDateText = ObjectLookup.getAttributeValue(
            actionBox, dateTextProperty
        )

        // The clock's current time is used whenever there is no value, the text or the format is
        // empty, or parsing fails.
        val selectedDate: DateTime = if (currentDateText == null) {
            now(context)
        } else {
            val dateText = currentDateText.toString()
            val inputFormat = params.getString(3) ?: ""
            val locale = context.locale.getLocale()
            val date = if (dateText.isNotEmpty() && inputFormat.isNotEmpty()) {
                // Translate the input format letters into a SimpleDateFormat pattern
                val javaDateFormat = inputFormat.map { c ->
                    when (c) {
                        'd' -> "dd"
                        'j' -> "d"
                        'm' -> "MM"
                        'n' -> "M"
                        'M' -> "MMM"
                        'F' -> "MMMM"
                        'l' -> "E"
                        'D' -> "EEE"
                        'G' -> "H"
                        'g' -> "h"
                        'H' -> "HH"
                        'h' -> "hh"
                        'i' -> "mm"
                        's' -> "ss"
                        'a' -> "a"
                        'A' -> "a"
                        'y' -> "yy"
                        'Y' -> "yyyy"
                        'T', 'e' -> "z"
                        'O' -> "Z"
                        'P' -> "XXX"
                        'o',
                        'r',
                        'u',
                        't',
                        'I',
                        'B',
                        'z',
                        'Z',
                        'w',
                        'c',
                        'U',
                        'N',
                        'W',
                        'L',
                        'S' -> c
                        else -> c
                    }
                }.joinToString("")
                if (javaDateFormat.isNotEmpty()) {
                    try {
                        // A passed-through letter that SimpleDateFormat does not accept raises
                        // IllegalArgumentException, and text that does not match raises
                        // ParseException; both are logged and give null.
                        SimpleDateFormat(javaDateFormat, locale).parse(dateText)
                    } catch (ex: ParseException) {
                        Logger.error(ex)
                        null
                    } catch (ex: IllegalArgumentException) {
                        Logger.error(ex)
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            if (date != null) {
                // Only year, month, day, hour and minute survive the conversion, so seconds in the
                // parsed text are dropped.
                val cal = GregorianCalendar()
                cal.time = date
                cal.toDateTime()
            } else {
                now(context)
            }
        }

        Logger.actions.trace()

        // suspendCoroutine keeps perform suspended until one of the dialog callbacks resumes it,
        // so the action does not finish while the dialog is open. The confirm callback writes the
        // result before resuming, and the cancel callback resumes without writing anything.
        withContext(context.executor.foregroundContext) {
            suspendCoroutine<Unit> { cont ->
                when (datePickerType) {
                    DatePickerType.DATE ->
                        context.dialogs.show(DialogRequest.DatePickerRequest(
                            params.getString(7),
                            selectedDate.date,
                            { dispatchResult(date = it, context = context); cont.resume(Unit) },
                            {cont.resume(Unit)}
                        ))
                    DatePickerType.TIME ->
                        context.dialogs.show(DialogRequest.TimePickerRequest(
                            params.getString(7),
                            selectedDate.time,
                            { dispatchResult(time = it, context = context); cont.resume(Unit) },
                            {cont.resume(Unit)}
                        ))
                    DatePickerType.DATE_TIME ->
                        context.dialogs.show(DialogRequest.DateTimePickerRequest(
                            params.getString(7),
                            selectedDate,
                            {
                                dispatchResult(date = it.date, time = it.time, context = context); cont.resume(
                                Unit
                            )
                            },
                            {cont.resume(Unit)}

                        ))
                }
            }
        }
    }

    /**
     * DATE results carry no time and TIME results carry no date, so the missing half is taken from
     * the clock. For example, picking 5 March in DATE mode with the default "m/d/Y" writes that
     * date combined with the current hour and minute, and the hour and minute do not appear in the
     * text.
     */
    private fun dispatchResult(date: CalendarDate? = null, time: TimeOfDay? = null, context: SceneContext) {
        Logger.actions.trace()
        var dateFormat = params.getString(6)?.takeIf { it.isNotBlank() }
        if (dateFormat == null) {
            dateFormat = when (datePickerType) {
                DatePickerType.DATE -> "m/d/Y"
                DatePickerType.TIME -> "H:i"
                DatePickerType.DATE_TIME -> "m/d/Y H:i"
            }
        }

        val resolvedDate = date ?: now(context).date
        val resolvedTime = time ?: now(context).time
        // Seconds and milliseconds are not set and keep the values of the current instant.
        val dateTime = GregorianCalendar.getInstance()
            .also {
                it.set(Calendar.YEAR, resolvedDate.year)
                // CalendarDate months are the zero-based Calendar.MONTH values produced by
                // toDateTime, so they are set back without any offset.
                it.set(Calendar.MONTH, resolvedDate.month)
                it.set(Calendar.DAY_OF_MONTH, resolvedDate.day)
                it.set(Calendar.HOUR_OF_DAY, resolvedTime.hour)
                it.set(Calendar.MINUTE, resolvedTime.minute)
            }
            .time

        val result = context.locale.formatDate(dateTime, dateFormat, null)

        val actionBox = params.readBox(4) ?: params.box
        val dateTextProperty = params.getString(5) ?: "text"

        context.actionQueue.enqueueActionItem(
            SetLayerPropertyAction(
                layer = params.box,
                actionBox = actionBox,
                property = dateTextProperty,
                value = result
            )
        )
    }

    // The clock's current time as a date and a time of day.
    private fun now(context: SceneContext): DateTime =
        GregorianCalendar().apply { timeInMillis = context.clock.now() }.toDateTime()

    /**
     * Calendar.MONTH is zero-based, so January is stored as month 0.
     */
    private fun Calendar.toDateTime(): DateTime =
        DateTime(
            CalendarDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)),
            TimeOfDay(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))
        )

    /**
     * Two pickers are equal only when their params match and the base class also reports them
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is JGOADDatePicker) {
            false
        } else {
            this.params == other.params
                && super.equals(other)
        }
    }
}
