package com.module.livinindex.bean

/** A life index's detail as the backend sends it: one item a day (the detail page shows a tab for each). */
class LifeIndexDetailBean : ArrayList<LifeIndexDetailBeanItem>()
