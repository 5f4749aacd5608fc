/*
 * Holds one tab's title, subtitle, id and isKill flag, all mutable and defaulting to empty strings
 * and false.
 */
package com.vallalix.goods.seckill.view.bean

class TabBean {

    var title = ""
    var subTitle = ""
    var id = ""
    var isKill = false

    constructor(title: String = "", subTitle: String = "", id: String = "", isKill: Boolean = false) {
        this.title = title
        this.subTitle = subTitle
        this.id = id
        this.isKill = isKill
    }

}
