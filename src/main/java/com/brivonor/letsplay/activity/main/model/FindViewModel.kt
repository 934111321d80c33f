/*
 * Runs paged searches for events, organisations and players, each through its own API call, and
 * publishes the state of each search on a separate StateLiveData. search picks the path from the
 * runtime type of the query. Each path first marks its stream as loading. The asynchronous
 * callback then parses the JSON array into model objects on success, or posts an error on failure.
 * The three streams share no state, so searches of different kinds can be pending at the same
 * time.
 */
package com.brivonor.letsplay.activity.main.model

import androidx.lifecycle.ViewModel

import com.brivonor.letsplay.core.event.Event
import com.brivonor.letsplay.core.organisation.Organisation
import com.brivonor.letsplay.core.search.EventQuery
import com.brivonor.letsplay.core.search.OrgQuery
import com.brivonor.letsplay.core.search.PageQuery
import com.brivonor.letsplay.core.search.PlayerQuery
import com.brivonor.letsplay.core.user.User
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.livedata.StateLiveData

import okhttp3.Headers

class FindViewModel: ViewModel()
{
	val orgs: StateLiveData<List<Organisation>> = StateLiveData()
	val events: StateLiveData<List<Event>> = StateLiveData()
	val players: StateLiveData<List<User>> = StateLiveData()

	fun search(query: PageQuery)
	{
		// A PageQuery of any other subtype matches no branch, so no request is made and nothing is
		// posted.
		when(query)
        {
			is EventQuery -> doEventSearch(query)
			is OrgQuery -> doOrgSearch(query)
			is PlayerQuery -> doPlayerSearch(query)
		}
	}

	private fun doEventSearch(query: EventQuery)
	{
		events.postLoading()
		Api.Events.search(query, object: ServerResponse
        {
			override fun onSuccess(code: Int, response: JSON, headers: Headers)
            {
				val list = Event.parseJsonArray(response)
				events.postSuccess(list)
			}

			// The server's status code and body are dropped, so observers see only this fixed
			// message.
			override fun onFailure(code: Int, response: JSON, headers: Headers) = events.postError(Throwable("Event search failed"))
		})
	}

	private fun doPlayerSearch(query: PlayerQuery)
	{
		players.postLoading()
		Api.Players.find(query, object: ServerResponse
        {
			override fun onSuccess(code: Int, response: JSON, headers: Headers)
            {
				val list = User.parsePeopleSearchJsonArray(response)
				players.postSuccess(list)
			}

			override fun onFailure(code: Int, response: JSON, headers: Headers) = players.postError(Throwable("Player search failed"))
		})
	}

	private fun doOrgSearch(query: OrgQuery)
	{
		orgs.postLoading()
		Api.Organisations.search(query, object: ServerResponse
        {
			override fun onSuccess(code: Int, response: JSON, headers: Headers)
            {
				val list = Organisation.parseJsonArray(response)
				orgs.postSuccess(list)
			}

			override fun onFailure(code: Int, response: JSON, headers: Headers) = orgs.postError(Throwable("Club search failed"))
		})
	}
}
