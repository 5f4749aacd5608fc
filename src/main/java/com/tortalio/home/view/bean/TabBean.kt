/*
 * Mutable holder for one tab's title, subtitle and id; every constructor argument is optional.
 */
package com.tortalio.home.view.bean

class TabBean {
    constructor(title: String = "", subTitle: String ="",id:String="") {
        this.title = title
        this.subTitle = subTitle
        this.id = id
    }

    var title: String = ""
    var subTitle: String = ""
    var id:String = ""

}
