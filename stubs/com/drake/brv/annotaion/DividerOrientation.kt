// Stand-in for the BRV RecyclerView adapter library (com.drake.brv), which no registry here serves: only the members this module calls.
package com.drake.brv.annotaion

/** Where dividerSpace puts its space: HORIZONTAL between items side by side, VERTICAL between rows, GRID both. */
enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
