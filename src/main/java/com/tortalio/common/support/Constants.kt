/*
 * Collects shared string key constants in a companion object, so callers use them as compile-time
 * constants through the class name.
 */
package com.tortalio.common.support

/**
 * 常量管理
 */
class Constants {

    companion object {
        /**
         * 项目ID
         */
        const val KEY_PROJECT_ID = "KEY_PROJECT_ID"

        /**
         * The stored value differs from the constant's name: entries are keyed as SP_USER_INFO.
         */
        const val SP_KEY_USER_BEAN = "SP_USER_INFO"

        const val SP_KEY_AUTH_BEAN = "SP_KEY_AUTH_BEAN"

        /**
         * 用户的表头搜索字段
         */
        const val SP_KEY_USER_SEARCH = "SP_KEY_USER_SEARCH"

        /**
         * 同意隐私协议
         */
        const val AGREE_PRIVACY = "AGREE_PRIVACY"

        /**
         * 广场类型code
         */
        const val SP_KEY_PLAZA_CODE = "SP_KEY_PLAZA_CODE"
    }
}
