/*
 * Wraps the list of Living entries found under the key living.
 */
package com.module.livinindex.bean

data class LifeIndexRootBean(val living: List<Living>)
