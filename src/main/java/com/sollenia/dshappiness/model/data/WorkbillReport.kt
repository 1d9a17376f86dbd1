/*
 * Maps a workbill report JSON response onto Kotlin classes by Gson field name: a head of response
 * metadata and a body listing workbill types, each with totals and per-status counts. Every
 * property has a default, so Kotlin generates a no-argument constructor, and keys missing from the
 * JSON keep these defaults.
 */
package com.sollenia.dshappiness.model.data

import com.google.gson.annotations.SerializedName

data class WorkbillReport(

	@field:SerializedName("head")
	var head: Head = Head(),

	@field:SerializedName("body")
	var body: Body = Body()

) {

	data class Body(

		@field:SerializedName("list")
		var list: List<Item1> = emptyList()

	) {
		/**
		 * Counts such as totalNum are held as strings, so callers must parse them before doing
		 * arithmetic.
		 */
		data class Item1(

			@field:SerializedName("workbillType")
			var workbillType: String = "",

			@field:SerializedName("workbillTypeName")
			var workbillTypeName: String = "",

			@field:SerializedName("workbillTypeIconSrc")
			var workbillTypeIconSrc: String = "",

			@field:SerializedName("totalNum")
			var totalNum: String = "",

			@field:SerializedName("warnNumList")
			var warnNumList: List<String> = emptyList(),

			@field:SerializedName("workbillStatusList")
			var workbillStatusList: List<WorkbillStatus> = emptyList()

		) {
			/**
			 * One status bucket of a workbill type, with its count held as a string.
			 */
			data class WorkbillStatus(

				@field:SerializedName("num")
				var num: String = "",

				@field:SerializedName("name")
				var name: String = "",

				@field:SerializedName("status")
				var status: String = ""

			)
		}
	}

	/**
	 * usedCached is typed Any, so it accepts any JSON value shape.
	 */
	data class Head(

		@field:SerializedName("transactionId")
		var transactionId: String = "",

		@field:SerializedName("cloudSessionId")
		var cloudSessionId: String = "",

		@field:SerializedName("cloudUserId")
		var cloudUserId: String = "",

		@field:SerializedName("usedCached")
		var usedCached: Any = Any(),

		@field:SerializedName("requestTime")
		var requestTime: Long = 0,

		@field:SerializedName("respTime")
		var respTime: Long = 0,

		@field:SerializedName("usedTime")
		var usedTime: Int = 0,

		@field:SerializedName("respCode")
		var respCode: Int = 0,

		@field:SerializedName("respMsg")
		var respMsg: String = ""

	)

}
