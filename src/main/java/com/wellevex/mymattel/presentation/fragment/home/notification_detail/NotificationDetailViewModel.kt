/*
 * Turns an integer intent into a request for one notification and maps the repository's result
 * stream onto detail states. Empty results show Loading, coded results carrying a value show
 * Content, and mapped results show an Error unless their code is 12.
 */
package com.wellevex.mymattel.presentation.fragment.home.notification_detail

import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.BaseValue
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.NotificationAction
import com.wellevex.mymattel.NotificationRepository
import com.wellevex.mymattel.NotificationDetailState

class NotificationDetailViewModel(
    val repo: NotificationRepository
    )
    : BaseViewModel<BaseValue,NotificationAction,NotificationDetailState>(){
    override fun intentToAction(intent: BaseValue): NotificationAction {
        return when(intent){
             is BaseValue.IntValue -> {
                NotificationAction.LoadNotification(intent.value)
            }
        }
    }

    override fun handleAction(action: NotificationAction) {
        if (action is NotificationAction.LoadNotification) {
            getNotificationById(action.id)
        }
    }

    /**
     * Each emission replaces the state. A CodedApiResult with a null value leaves the previous
     * state, such as Loading, in place.
     */
    fun getNotificationById(id:Int): Unit = launchOnUI{
        repo.getNotificationById(id).collect{
            when (it){
                is ApiResult.MappedApiResult->{
                    // code 12: the request is sent again
                    if (it.code==12){
                        // This starts a separate launchOnUI block with the same id, and this code
                        // does not cancel the current collection.
                        getNotificationById(id)
                    }else{
                        mSate.value = NotificationDetailState.Error(it.message ?: "")
                    }
                }
                is ApiResult.EmptyApiResult->{
                    mSate.value = NotificationDetailState.Loading
                }
                is ApiResult.CodedApiResult->{
                    if (it.value != null) {
                        mSate.value = NotificationDetailState.Content(it.value)
                    }
                }
            }


        }
    }

}
