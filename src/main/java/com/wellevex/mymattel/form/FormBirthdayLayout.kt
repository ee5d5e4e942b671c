/*
 * Validates and fills a birth date entered in three child text fields tagged "day", "month" and
 * "year". The init block reads the minimum age, the future-date switch and the input pattern from
 * XML, then builds the formatters from them, so assigning format later does not change the
 * formatters. isDateValid reads the fields and checks the date with a strict Calendar. setDate
 * parses a string with dateFormatter and writes its parts back into the same fields.
 */
package com.wellevex.mymattel.form

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.wellevex.mymattel.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FormBirthdayLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var minDate:Int = 18
    var currentDayAsMax = false
    var format:String = "yyyy-MM-dd"
    var resultFormat:String = "yyyy-MM-dd"
    var dateFormatter: SimpleDateFormat
    var dateResultFormatter: SimpleDateFormat
    init {
        context.obtainStyledAttributes(attrs, R.styleable.FormBirthdayLayout, 0, 0).apply {
            // Styleable entries are read by index, and a blank format or resultFormat string keeps
            // the default pattern.
            minDate = getInt(2,18)
            currentDayAsMax = getBoolean(0,false)
            (getString(1) ?: format).let {
                if(it.isNotEmpty()){
                    format = it
                }
            }
            (getString(3) ?: resultFormat).let {
                if(it.isNotEmpty()){
                    resultFormat = it
                }
            }
        }.recycle()
        dateFormatter = SimpleDateFormat(format, Locale.FRENCH)
        dateResultFormatter = SimpleDateFormat(resultFormat, Locale.FRENCH)
    }
    fun isDateValid():Boolean{
        val today = Calendar.getInstance()

        // Empty fields fall back to today's values
        val day =(findViewWithTag<FormTextInputLayout>("day").editText?.text.toString().takeIf{ !it.isNullOrEmpty()}
                ?: today.get(Calendar.DAY_OF_MONTH).toString())
        val month =(findViewWithTag<FormTextInputLayout>("month").editText?.text.toString().takeIf{ !it.isNullOrEmpty()}
                ?: (today.get(Calendar.MONTH) + 1).toString())
        val year = (findViewWithTag<FormTextInputLayout>("year").editText?.text.toString().takeIf{ !it.isNullOrEmpty()}
                ?: today.get(Calendar.YEAR).toString())

        // Non-numeric input makes toInt throw NumberFormatException, which is caught below as an
        // IllegalArgumentException.
        return try{
            // This makes later setDate parsing strict too, since nothing below uses the formatter.
            dateFormatter.isLenient = false
            // A non-lenient calendar holds out-of-range values until a field is computed. Day 31
            // with month 2 therefore throws IllegalArgumentException at the comparison, and the
            // method returns false.
            val targetDate = Calendar.getInstance().apply { isLenient = false }
            targetDate[Calendar.DAY_OF_MONTH] = day.toInt()
            targetDate[Calendar.MONTH] = month.toInt() - 1
            targetDate[Calendar.YEAR] = year.toInt()
            // Valid when at least minDate years old, not before 1900 and, if required, not in the future
            (day.isNullOrEmpty().not() && month.isNullOrEmpty().not() && year.isNullOrEmpty().not()).not() || (
                            if(day.isNullOrEmpty().not() && month.isNullOrEmpty().not() && year.isNullOrEmpty().not())
                                    Calendar.getInstance().apply {
                                        // With all fields blank the target is today. Today minus a
                                        // positive minDate years is not after today, so blank
                                        // input fails.
                                        add(Calendar.YEAR, -minDate)
                                    }.after(targetDate) && 1900 <= targetDate.get(Calendar.YEAR) &&
                                    (currentDayAsMax.not() || Calendar.getInstance().after(targetDate))
                            else
                                false
                            )
        }catch (e:ParseException){
            false
        }catch (e:IllegalArgumentException){
            false
        }
    }
    fun setDate(date:String){
        try {
            Calendar.getInstance(Locale.FRENCH).apply {
                time = dateFormatter.parse(date)
            }.run {
                // Day and month (counted from 1) are zero-padded to two digits, e.g. 5 becomes "05".
                findViewWithTag<FormTextInputLayout>("day").editText?.setText(String.format(Locale.FRENCH, "%02d", get(Calendar.DAY_OF_MONTH)))
                findViewWithTag<FormTextInputLayout>("month").editText?.setText(String.format(Locale.FRENCH, "%02d", get(Calendar.MONTH) + 1))
                findViewWithTag<FormTextInputLayout>("year").editText?.setText(get(Calendar.YEAR).toString())
            }
        } catch (e:Exception){
            // Unparseable dates leave the fields unchanged
        }
    }
}
