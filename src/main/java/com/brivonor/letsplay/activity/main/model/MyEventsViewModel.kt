/*
 * Holds the filter state for the events list: the person or date range it is filtered by, plus the
 * user's children read from the database so a person filter can offer them. Each setter records
 * its value and then switches the mode, which observers of filterModeLiveData react to.
 */
package com.brivonor.letsplay.activity.main.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivonor.letsplay.core.Person
import com.brivonor.letsplay.core.user.UserChild
import com.brivonor.letsplay.util.DateRange
import com.brivonor.letsplay.util.db.DB

class MyEventsViewModel : ViewModel()
{
	companion object
	{
		const val FILTER_MODE_NONE = 0
		const val FILTER_MODE_ALL = 1
		const val FILTER_MODE_PERSON = 2
		const val FILTER_MODE_DATE = 3
	}

	var person: Person? = null
		private set
	var dateRange: DateRange? = null
		private set
	var previousDateRange: DateRange? = null
		private set

	val children: MutableList<UserChild> = mutableListOf()
	val filterModeLiveData = MutableLiveData(FILTER_MODE_NONE)

	init
	{
		DB.executeTask {
			children.addAll(it.dettach(it.children))
		}
	}

	fun hasChildren() = children.isNotEmpty()
	private fun setFilterMode(filterMode: Int) { filterModeLiveData.value = filterMode }
	/**
	 * Choosing a person clears the current date range, but previousDateRange still keeps the last
	 * range that was set.
	 */
	fun setPerson(person: Person) { this.person = person; dateRange = null; setFilterMode(FILTER_MODE_PERSON) }
	fun setDateRange(dateRange: DateRange?) { this.dateRange = dateRange; previousDateRange = dateRange; setFilterMode(FILTER_MODE_DATE) }
	fun getMode() = filterModeLiveData.value!!
	fun isDateMode() = getMode() == FILTER_MODE_DATE
}
