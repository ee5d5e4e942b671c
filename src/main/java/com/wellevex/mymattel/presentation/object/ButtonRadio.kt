/*
 * Wraps an inflated two-button layout whose motion layout slides between a start and an end state.
 * Callers first run setupButtons to give each button its text and click handler. A click switches
 * the state, then runs the caller's action. switchState can also be called directly, and
 * currentStateId records the last state it moved to.
 */
package com.wellevex.mymattel.presentation.`object`

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.wellevex.mymattel.ButtonRadioBinding
import com.wellevex.mymattel.R
import com.wellevex.mymattel.setVisible

class ButtonRadio @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    private lateinit var binding: ButtonRadioBinding
    /**
     * Stays null until switchState actually moves the layout; a call that finds the layout already
     * in the target state leaves it unchanged.
     */
    var currentStateId: Int? = null

    init {
        binding = ButtonRadioBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * True means the start state and false the end state. It acts only when the layout sits in the
     * opposite state, so repeated calls do nothing, and a layout in neither state is left alone.
     * vibrationEnable picks an animated transition when true and an instant jump when false.
     */
    fun switchState(state2: Boolean, vibrationEnable: Boolean = true) {
        if (state2) {
            if (binding.motionLayout.currentState == R.id.end) {
                binding.motionLayout.apply {
                    if (vibrationEnable) {
                        transitionToStart()
                    } else {
                        jumpToState(R.id.start)
                    }
                }
                currentStateId = R.id.start
            }
        } else {
            if (binding.motionLayout.currentState == R.id.start) {
                binding.motionLayout.apply {
                    if (vibrationEnable) {
                        transitionToEnd()
                    } else {
                        jumpToState(R.id.end)
                    }
                }
                currentStateId = R.id.end
            }
        }
    }

    companion object {
        @JvmStatic
        fun ButtonRadio.setupButtons(
            startBtnName: String,
            startAction: (() -> Unit)?,
            endBtnName: String,
            endAction: (() -> Unit)?,
            initialState: Boolean? = true,
            initialStateDuration: Int = DEFAULT_STATE_INDEX
        ) {
            binding.endButton.setVisible(true)
            binding.startButton.apply {
                text = startBtnName
                setOnClickListener {
                    // The state is switched before the caller's action runs, so the action sees
                    // the new state.
                    this@setupButtons.switchState(true)
                    startAction?.invoke()
                }
            }
            binding.endButton.apply {
                text = endBtnName
                setOnClickListener {
                    this@setupButtons.switchState(false)
                    endAction?.invoke()
                }
            }
        }

        private const val DEFAULT_STATE_INDEX = 0
    }
}
