/*
 * Tells whether a string contains a percent-escape, through a shared Checker behind the static
 * containsEncodedChar.
 */
package unnamed

class PercentEncodingChecker {
    class Checker {
        // 以第一个后面至少还有两个字符的%为准
        fun hasEncodedChar(input: String): Boolean {
            var i = 0
            while (i < input.length) {
                // "%zz%20" gives false because the first qualifying % decides, "a%2Fb" gives true,
                // and "ab%2" gives false since its % has only one character after it.
                if (input[i] == '%' && i + 2 < input.length) {
                    val next1 = input[i + 1]
                    val next2 = input[i + 2]
                    return isHexDigit(next1) && isHexDigit(next2)
                }
                i++
            }
            return false
        }

        companion object {
            fun isHexDigit(c: Char): Boolean {
                return c >= '0' && c <= '9' || c >= 'a' && c <= 'f' || c >= 'A' && c <= 'F'
            }
        }
    }

    companion object {
        @JvmField
        val checker: Checker = Checker()

        @JvmStatic
        fun containsEncodedChar(input: String): Boolean {
            return checker.hasEncodedChar(input)
        }
    }
}
