/*
 * Turns transfer screen intents into load actions, runs the matching remote or config call and
 * publishes each outcome as a TransferState through mSate. Granted loads transfer types for
 * number, or shows a permission notice when refused. PickContact loads contacts once and keeps
 * them cached. Submit checks the beneficiary account and, only on a coded result, requests an SMS
 * code for number. The screen reads beneficiary and number at call time, so both must be set
 * before the intent that uses them.
 */
package com.wellevex.mymattel.presentation.fragment.home.transfert

import kotlinx.coroutines.flow.FlowCollector
import android.content.Context
import com.wellevex.mymattel.ApiResult
import com.wellevex.mymattel.BaseViewModel
import com.wellevex.mymattel.ConfigRepository
import com.wellevex.mymattel.ErrorCodeMapper
import com.wellevex.mymattel.FormController
import com.wellevex.mymattel.StringProvider
import com.wellevex.mymattel.LoadState
import com.wellevex.mymattel.R
import com.wellevex.mymattel.TransferRemoteSource
import com.wellevex.mymattel.TransferState
import com.wellevex.mymattel.TransfertIntent
import com.wellevex.mymattel.data.dto.SmsAction
import com.wellevex.mymattel.domain.model.Contact
import com.wellevex.mymattel.domain.model.TransferType
import kotlinx.coroutines.async

// ---------- ViewModel ----------
class TransfertViewModel(
    val repository: TransferRemoteSource,
    val configRepo: ConfigRepository,
    val context: Context,
) : BaseViewModel<TransfertIntent, LoadState, TransferState>() {
    var formController: FormController<Any?>? = null
    var productType = 0
    var number: String = ""
    var beneficiary: String = ""
    var confirmBeneficiary: String = ""
    var amount: String = ""
    var productUnit: String = ""

    /**
     * Refilled on each coded transfer-type result, and the same list object is handed to
     * TransferTypesLoaded, so a later clear also empties the list that state holds.
     */
    val tranferTypes: ArrayList<TransferType> = ArrayList()
    /**
     * Serves as a cache: fetchContacts only queries the config repository while this list is
     * empty.
     */
    val contacts: ArrayList<Contact> = ArrayList()

    /**
     * Receives the action produced by intentToAction and starts the matching coroutine; each
     * branch reports back only through mSate.
     */
    override fun handleAction(action: LoadState) {
        when (action) {
            is LoadState.ValueState -> {
                if (action.value) {
                    getTransferTypes()
                } else {
                    // A refused grant skips the network and shows txt_permission formatted with
                    // the current number.
                    mSate.value = TransferState.Notice(
                        StringProvider.getPlainString(
                            context,
                            R.string.txt_permission,
                            number
                        ),
                        false
                    )
                }
            }

            is LoadState.EmptyState -> fetchContacts()
            is LoadState.LoadingState -> checkLine()
        }

    }

    /**
     * The when has no else, so every TransfertIntent case must map to exactly one LoadState here.
     */
    override fun intentToAction(intent: TransfertIntent): LoadState {
        return when (intent) {
            is TransfertIntent.PickContact -> LoadState.EmptyState.INSTANCE
            is TransfertIntent.Submit -> LoadState.LoadingState.INSTANCE
            is TransfertIntent.Granted -> LoadState.ValueState(intent.flag)

        }
    }


    private fun checkLine() {
        launchOnUI {
            // The account check uses beneficiary, while the SMS that follows is sent to number.
            repository.checkAccount(beneficiary)
                .collect(object : FlowCollector<ApiResult<*>> {
                    override suspend fun emit(action: ApiResult<*>) {
                        when (action) {
                            is ApiResult.CodedApiResult<*> -> {
                                // The SMS request runs in its own launchOnUI, after the account
                                // check has returned a coded result.
                                sendSms()
                            }

                            is ApiResult.EmptyApiResult<*> -> {
                                mSate.value = TransferState.Cancelled.INSTANCE
                            }

                            is ApiResult.MappedApiResult<*> -> when (action.code) {
                                // Retry the check for this error code
                                ErrorCodeMapper.TOKEN_ERROR -> checkLine()
                                // 422: the field errors
                                5 -> {
                                    // A null details map becomes an empty one, so the state always
                                    // carries a map.
                                    mSate.value = TransferState.ValidationErrors(action.details ?: HashMap())
                                }

                                // The phone error is reported as a field error under the key
                                // "number", with an empty message when none is given.
                                ErrorCodeMapper.PHONE_ERROR -> {
                                    mSate.value = TransferState.ValidationErrors(
                                        hashMapOf("number" to (action.message ?: ""))
                                    )
                                }

                                else -> mSate.value = TransferState.Failure(
                                    action.message ?: ""
                                )
                            }
                        }
                    }

                })
        }
    }

    private

    /**
     * The contact lookup and the phone number lookup are started together and awaited together, so
     * the total wait is the slower of the two.
     */
    fun fetchContacts() {
        if (contacts.isEmpty()) {
            launchOnUI {
                val contactsListAsync =  async { configRepo.getContacts() }
                val numberAsync  = async { configRepo.getPhoneNumbers() }
                val contactList = contactsListAsync.await()
                val numbers = numberAsync.await()
                contactList.forEach {
                    // Numbers are keyed by contact id, and only the first entry is used. A contact
                    // with no entry, or an empty entry, keeps whatever number it already had.
                    val nb =  numbers[it.id]
                    if (nb != null && nb.isNotEmpty()) {
                        it.number = nb.first()
                    }
                }
                contacts.clear()
                // Keep only the first contact for each number
                val unique: List<Contact> = HashSet<String?>().let { seen ->
                    contactList.filter { seen.add(it.number) }
                }
                // The seen set keeps the first contact for each number in list order. For A(111),
                // B(111) and C(222), only A and C remain. Contacts with a null number share one
                // key, so only the first of them is kept.
                contacts.addAll(unique)
                mSate.value = TransferState.Success.INSTANCE
            }
        } else {
            // The cached list is reused as is and is not refreshed.
            mSate.value = TransferState.Success.INSTANCE
        }
    }

    private fun getTransferTypes() {
        launchOnUI {
            repository.getTransferTypes(number)
                .collect(object : FlowCollector<ApiResult<*>> {
                    override suspend fun emit(action: ApiResult<*>) {
                        when (action) {
                            is ApiResult.CodedApiResult<*> -> {
                                tranferTypes.clear()
                                // A null value gives an empty list, which leads to a Notice built
                                // from the result message.
                                tranferTypes.addAll(action.value as List<TransferType>? ?: emptyList())
                                if (tranferTypes.isEmpty()) {
                                    mSate.value = TransferState.Notice(
                                        action.message
                                            ?: ""
                                    )
                                } else {
                                    mSate.value = TransferState.TransferTypesLoaded(tranferTypes)
                                }
                            }

                            is ApiResult.EmptyApiResult<*> -> {
                                // An empty result resets the screen to Idle and leaves
                                // tranferTypes as it was.
                                mSate.value = TransferState.Idle.INSTANCE
                            }

                            is ApiResult.MappedApiResult<*> -> when (action.code) {
                                // Retry the request for this error code
                                ErrorCodeMapper.TOKEN_ERROR -> getTransferTypes()
                                else -> mSate.value = TransferState.Notice(action.message ?: "")
                            }
                        }
                    }

                })

        }

    }


    private fun sendSms() {
        launchOnUI {
            configRepo.sendSms(action = SmsAction.Transfer, number).collect(object : FlowCollector<ApiResult<*>> {
                override suspend fun emit(action: ApiResult<*>) {
                    // The coded value is read as a nullable Int, with 0 used when it is null.
                    mSate.value = when (action) {
                        is ApiResult.CodedApiResult<*> -> TransferState.Code(
                            action.value as Int? ?: 0
                        )

                        is ApiResult.EmptyApiResult<*> -> TransferState.Cancelled.INSTANCE
                        is ApiResult.MappedApiResult<*> -> TransferState.Failure(
                            action.message ?: ""
                        )

                    }
                }

            })
        }

    }


}
