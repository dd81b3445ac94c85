/*
 * Builds a date-and-time picker from a ViewSwitcher holding a date pane at index 0 and a 12-hour
 * time pane at index 1. Two tab views flip between the panes through PickerTabClickListener.
 * Callers must call setInitialDateTime before reading anything. That call fills selectedDate and
 * selectedTime, seeds both pickers and attaches DateChangedListener and TimeChangedListener, which
 * receive this picker.
 */
package com.calreren.sdk.android.ui.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TimePicker
import android.widget.ViewSwitcher
import app.box.view.DateChangedListener
import app.box.view.TimeChangedListener
import app.observable.CalendarDate
import app.observable.DateTime
import app.observable.TimeOfDay
import com.calreren.sdk.R
import unnamed.PickerTabClickListener

class JGODateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Reading either field before setInitialDateTime throws UninitializedPropertyAccessException,
     * and so does selectedDateTime.
     */
    lateinit var selectedDate: CalendarDate
    lateinit var selectedTime: TimeOfDay

    private val datePicker: DatePicker
    private val timePicker: TimePicker

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.jgo_datetime_picker_layout, this, true)
        val switcher = findViewById<ViewSwitcher>(R.id.jgo_datetime_picker_layout_view_switcher)!!
        // Inflated with no parent, so the pane takes its layout params from the switcher when
        // added below.
        val datePickerView = inflater.inflate(
            R.layout.jgo_date_picker,
            null
        ) as LinearLayout
        datePicker = datePickerView.findViewById(R.id.jgo_date_picker)!!
        switcher.addView(datePickerView, 0)
        val timePickerView = inflater.inflate(
            R.layout.jgo_time_picker,
            null
        ) as LinearLayout
        timePicker = timePickerView.findViewById(R.id.jgo_time_picker)!!
        // Shows the time in 12-hour form with an AM/PM control.
        timePicker.setIs24HourView(false)
        switcher.addView(timePickerView, 1)
        // An add at or before the shown child moves the switcher on past it; the date pane shows first.
        switcher.displayedChild = 0
        findViewById<View>(R.id.jgo_datetime_picker_layout_select_time)!!.setOnClickListener(
            PickerTabClickListener(0, this, switcher)
        )
        findViewById<View>(R.id.jgo_datetime_picker_layout_select_date)!!.setOnClickListener(
            PickerTabClickListener(1, this, switcher)
        )
    }

    /**
     * Call once before use; calling again resets both pickers and replaces their listeners.
     */
    fun setInitialDateTime(initialDate: DateTime) {
        selectedDate = initialDate.date
        selectedTime = initialDate.time
        datePicker.init(
            selectedDate.year,
            selectedDate.month,
            selectedDate.day,
            DateChangedListener(this)
        )

        timePicker.setOnTimeChangedListener(TimeChangedListener(this))
        // The hour and minute properties need API 23. Older devices fall back to the deprecated
        // currentHour and currentMinute setters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.hour = initialDate.time.hour
            timePicker.minute = initialDate.time.minute
        } else {
            @Suppress("DEPRECATION")
            timePicker.currentHour = initialDate.time.hour
            @Suppress("DEPRECATION")
            timePicker.currentMinute = initialDate.time.minute
        }
    }

    /**
     * Builds a new DateTime from the two fields on each read.
     */
    val selectedDateTime: DateTime
        get() = DateTime(selectedDate, selectedTime)

}
