package com.sollenia.dshappiness.model.data

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * One row of the question type chooser: a category header, which the chooser builds with isMore
 * set, or a child type.
 */
class MyQuestionSection : SectionEntity<QuestionTypeList.Body.Child> {
    /**
     * Only the header constructor sets this. Child rows always keep false.
     */
    var isMore: Boolean = false

    constructor(isHeader: Boolean, header: String, isMore: Boolean) : super(isHeader, header) {
        this.isMore = isMore
    }

    /**
     * A child row, so isMore stays false.
     */
    constructor(t: QuestionTypeList.Body.Child) : super(t)
}
