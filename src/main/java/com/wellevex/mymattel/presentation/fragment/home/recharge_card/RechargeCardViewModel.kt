/*
 * Loads recharge plans and submits card recharges. PlanAction intents are first mapped to
 * JsonElement actions: Recharge becomes a StringValue holding its token, and LoadPlans becomes
 * NullValue. handleAction sends StringValue to recharge and NullValue to getPlans. Both collect a
 * repository flow and turn each result into a RechargeCardState. The card number and selected plan
 * are read from fields when recharge starts, so they should be set before a Recharge intent is
 * sent.
 */
package com.wellevex.mymattel.presentation.fragment.home.recharge_card

import android.content.Context
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ConfigRepository
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.JsonElement
import com.wellevex.mymattel.PlanAction
import com.wellevex.mymattel.R
import com.wellevex.mymattel.RechargeCardState
import com.wellevex.mymattel.RechargeRepository
import com.wellevex.mymattel.domain.model.Plan

class RechargeCardViewModel(
    val repository: RechargeRepository,
    val configRepository: ConfigRepository,
    val context:Context
) : BaseViewModel<PlanAction, JsonElement, RechargeCardState>() {
    var formController:FormController<Any>?=null
    var selectedPlan:Plan?=null
    var cardNumber:String =""
    /**
     * This list is passed to PlansUpdated, and each successful load clears and refills it in
     * place.
     */
    val plans = arrayListOf<Plan>()
    override fun intentToAction(intent: PlanAction): JsonElement {
        return when(intent){
            is PlanAction.Recharge -> {
                JsonElement.StringValue(intent.token)
            }
            PlanAction.LoadPlans -> {
                JsonElement.NullValue
            }
        }

    }

    override fun handleAction(action: JsonElement) {
        when(action){
            is JsonElement.StringValue -> {
                recharge(action.string)
            }
            is JsonElement.BooleanValue -> {
                // do nothing
            }
            JsonElement.NullValue -> {
                getPlans()
            }

        }
    }

    private fun getPlans(): Unit = launchOnUI{
        configRepository.getPlans("recharge-par-carte").collect {
            when(it){
                is ApiResult.CodedApiResult ->{
                    plans.apply {
                        clear()
                        // A null value is treated as an empty list. That leads to RetryError with
                        // the generic service error text rather than an empty PlansUpdated.
                        addAll(it.value?: arrayListOf())
                        if (plans.isEmpty()){
                            mSate.value = RechargeCardState.RetryError(context.getString(R.string.msg_errur_ws))
                        }else{
                            mSate.value = RechargeCardState.PlansUpdated(plans)
                        }
                    }

                }
                is ApiResult.EmptyApiResult ->{
                    mSate.value = RechargeCardState.LoadingContent
                }
                is ApiResult.MappedApiResult ->{
                    // code 12: the request is sent again
                    if (it.code == 12){
                        getPlans()
                    }else{
                        // A null message gives a RetryError with empty text.
                        mSate.value = RechargeCardState.RetryError(it.message ?: "")
                    }
                }
            }
        }
    }

    private fun recharge(token:String): Unit = launchOnUI{
        repository.getRechargeStatus(
            token,
            cardNumber,
            selectedPlan?.code ?: 0
        ).collect {
            when(it){
                is ApiResult.CodedApiResult ->{
                    // A null success value yields Success with empty text.
                    mSate.value = RechargeCardState.Success(it.value ?: "")
                }
                is ApiResult.EmptyApiResult ->{
                    mSate.value = RechargeCardState.Loading
                }
                is ApiResult.MappedApiResult ->{
                    // code 12: the request is sent again
                    if (it.code==12){
                        // The retry reuses the token but reads cardNumber and selectedPlan again,
                        // so any changes made in between take effect.
                        recharge(token)
                    }else {
                        // Failures that are not retried produce InfoMessage here, unlike getPlans,
                        // which produces RetryError.
                        mSate.value = RechargeCardState.InfoMessage(it.message ?: "")
                    }
                }
            }
        }
    }

}
