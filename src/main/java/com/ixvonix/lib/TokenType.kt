package com.ixvonix.lib

/** Milestone tokens that the app reports to analytics. */
enum class TokenType {
    TokenTaskFinishCount1, TokenTaskFinishCount2, TokenTaskFinishCount3, TokenTaskFinishCount4,
    TokenTaskFinishCount5, TokenTaskFinishCount7, TokenTaskFinishCount8, TokenTaskFinishCount10,
    TokenTaskFinishCount12, TokenTaskFinishCount15, TokenTaskFinishCount20, TokenTaskFinishCount25,
    TokenTaskFinishCount30, TokenTaskFinishCount40, TokenTaskFinishCount50, TokenTaskFinishCount70,
    TokenTaskFinishCount80,
    TokenTask72HrFinishCount4, TokenTask72HrFinishCount6, TokenTask72HrFinishCount8, TokenTask72HrFinishCount10,
    TokenTaskFinishPageShow, TokenLibraryTaskClick
}

/** The token type under the name other callers use. */
typealias TokenEvent = TokenType
