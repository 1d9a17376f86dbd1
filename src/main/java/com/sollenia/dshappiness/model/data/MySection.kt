package com.sollenia.dshappiness.model.data

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * One row of the city/project chooser: a city header, which the chooser builds with isMore set,
 * or a project.
 */
class MySection : SectionEntity<CityProjectsList.Body.Project> {
    /**
     * Only the header constructor sets this. Project rows always keep false.
     */
    var isMore: Boolean = false

    constructor(isHeader: Boolean, header: String, isMore: Boolean) : super(isHeader, header) {
        this.isMore = isMore
    }

    /**
     * A project row, so isMore stays false.
     */
    constructor(t: CityProjectsList.Body.Project) : super(t)
}
