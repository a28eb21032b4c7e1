/*
 * Publishes one LiveData of Resource that starts as loading, reads the local store, and asks
 * shouldFetch whether to call the network. When no fetch is needed, database emissions become
 * success. During a fetch, cached data is relayed as loading until createCall answers. A success
 * is saved on the disk executor and reloaded on the main thread, an empty reply reloads the store,
 * and an error pairs its message with cached data.
 */
package com.ixtetor.v1.helper.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

abstract class NetworkBoundResource<ResultType, RequestType>(private val appExecutors: AppExecutors)
{

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {

        // This runs in the constructor, so the object must be built on the main thread, because
        // setting a LiveData value is only allowed there.
        result.value = Resource.loading(null)
        val data = loadFromDb()

        result.addSource(data) {it -> onDbLoaded(data, it)}

    }

    private fun onDbLoaded(dbSource: LiveData<ResultType>, o: ResultType? )
    {
        // Dropping the source right after its first value makes the fetch decision once; later
        // values reach whichever observer is added next.
        result.removeSource(dbSource)

        if (shouldFetch(o)) {
            fetchFromNetwork(dbSource)
        }
        else
        {
            // Adding the same source back keeps later database changes flowing out as success.
            result.addSource(dbSource) {
                setDbSuccessValue(it)
            }
        }
    }

    private fun fetchFromNetwork(data: LiveData<ResultType>)
    {

        val apiResponse = createCall()

        // Show cached data as loading while the network call runs
        result.addSource(data) {
            setLoadingValue(it)
        }

        result.addSource(apiResponse) {
            onNetworkResponse(apiResponse,data,it)
        }
    }

    private fun setLoadingValue(o: ResultType?)
    {
        setValue(Resource.loading(o))
    }

    private fun onNetworkResponse(apiResponse: LiveData<ApiResponse<RequestType>>, dbSource: LiveData<ResultType>,
                                  response: ApiResponse<RequestType>)
    {
        // Both sources are removed so the cached relay stops posting loading once a response has
        // arrived.
        result.removeSource(apiResponse)
        result.removeSource(dbSource)

        if (response is ApiSuccessResponse)
        {
            // Saving runs off the main thread; saveResponseAndReload then posts the reload back,
            // since addSource needs the main thread.
            appExecutors.diskIO().execute { saveResponseAndReload(response) }

        }
        else if (response is ApiEmptyResponse)
        {
            appExecutors.mainThread().execute { reloadDbAfterNoChange() }
        }
        else if (response is ApiErrorResponse)
        {
            onFetchFailed()
            // After an error, every cached value is emitted as an error that carries the response
            // message.
            result.addSource(dbSource) {it ->
                setErrorValue(response,it)
            }
        }
    }

    private fun saveResponseAndReload(response: ApiResponse<RequestType>)
    {
        // The cast holds only because onNetworkResponse calls this just for ApiSuccessResponse.
        saveCallResult(processResponse(response as ApiSuccessResponse<RequestType>))

        appExecutors.mainThread().execute { reloadFromDb() }
    }

    private fun reloadFromDb()
    {
        val dbSource = loadFromDb()

        result.addSource(dbSource) { it ->
            setSuccessValue(it)
        }
    }

    private fun setSuccessValue(o: ResultType?)
    {
        setValue(Resource.success(o))
    }

    private fun reloadDbAfterNoChange()
    {
        val dbSource = loadFromDb()

        result.addSource(dbSource) {
            setInitialSuccessValue(it)
        }
    }

    private fun setInitialSuccessValue(o: ResultType?)
    {
        setValue(Resource.success(o))
    }

    private fun setErrorValue(response: ApiResponse<RequestType>, o: ResultType?)
    {
        setValue(Resource.error((response as ApiErrorResponse).errorMessage,o))
    }

    private fun setDbSuccessValue(o: ResultType?)
    {
        setValue(Resource.success(o))
    }

    private fun setValue(resource: Resource<ResultType>) {
        // Resource is a data class, so an equal status, data and message is not emitted twice;
        // loading(x) followed by loading(x) yields one update.
        if (result.value != resource) {
            result.value = resource
        }

    }

    open fun onFetchFailed() {}

    fun asLiveData(): LiveData<Resource<ResultType>> {
        return result
    }

    /**
     * By default the raw body goes to saveCallResult; override it to transform the body first.
     */
    open fun processResponse(response: ApiSuccessResponse<RequestType>): RequestType?
    {
        return response.body
    }

    abstract fun loadFromDb(): LiveData<ResultType>

    abstract fun saveCallResult(item: RequestType?)

    abstract fun shouldFetch(data: ResultType?): Boolean

    abstract fun createCall(): LiveData<ApiResponse<RequestType>>

}
