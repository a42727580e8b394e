/*
 * Supplies the fixed catalog of study sections the presentation layer shows, each bundling a
 * Russian title, a folder name, a ".pdf" extension, a PddSectionType and an ordered list of lesson
 * titles. Four sections form the main list, while the PDD section is built and exposed on its own,
 * so a screen needing every section must call both getters. Both values sit behind Kotlin lazy
 * delegates, which build them on first access and then hand back the same objects; no call order
 * between the two getters is required.
 */
package com.quiz.apps.exam.pdd.kz.featurepdd.presentation.model

/**
 * The default lazy mode is synchronized, so the list is built once even if several threads reach
 * getMainSections at the same moment, and the SectionItemViewObject instances are created only
 * when first requested.
 */
private val mainSectionsLazy = lazy {
    // The order is fixed as MARKS, LAYOUTS, MEDICAL, DPS_SANCTIONS, so any code that maps a
    // position in this list to a section relies on it. The lesson counts are 7, 2, 26 and 5, and
    // each lesson title begins with its 1-based number. Every folderName ends with a slash and
    // every extension begins with a dot.
    listOf(
        SectionItemViewObject(
            title = "Дорожные знаки",
            folderName = "marks/",
            extension = ".pdf",
            type = PddSectionType.MARKS,
            lessons = listOf(
                "1. Предупреждающие знаки",
                "2. Знаки приоритета",
                "3. Запрещающие знаки",
                "4. Предписывающие знаки",
                "5. Информационно-указательные знаки",
                "6. Знаки сервиса",
                "7. Знаки дополнительной информации (таблички)"
            )
        ),
        SectionItemViewObject(
            title = "Разметка",
            folderName = "layouts/",
            extension = ".pdf",
            type = PddSectionType.LAYOUTS,
            lessons = listOf(
                "1. Горизонтальная разметка",
                "2. Вертикальная разметка"
            )
        ),
        SectionItemViewObject(
            title = "Медицина",
            folderName = "medical/",
            extension = ".pdf",
            type = PddSectionType.MEDICAL,
            lessons = listOf(
                "1. Принципы оказания первой помощи",
                "2. Обращение с пострадавшим",
                "3. Средства первой помощи",
                "4. Обработка ран",
                "5. Кровотечение",
                "6. Остановка капиллярного и венозного кровотечений",
                "7. Остановка капиллярного кровотечения",
                "8. Остановка венозного кровотечения",
                "9. Остановка артериального кровотечения",
                "10. Внутренние кровотечения",
                "11. Переломы",
                "12. Иммобилизация",
                "13. Иммобилизация частей тела",
                "14. Сотрясение мозга",
                "15. Шок",
                "16. Потеря сознания",
                "17. Оживление",
                "18. Искусственное дыхание",
                "19. Массаж сердца",
                "20. Транспортировка пострадавших",
                "21. Положение пострадавшего при транспортировке",
                "22. Перевязки",
                "23. Бинтовые повязки головы и шеи",
                "24. Бинтовые повязки грудной клетки и живота",
                "25. Бинтовые повязки верхней и нижней конечностей",
                "26. Медицинская аптечка"
            )
        ),
        SectionItemViewObject(
            title = "Штрафы",
            folderName = "sanctions/",
            extension = ".pdf",
            type = PddSectionType.DPS_SANCTIONS,
            lessons = listOf(
                "1. Частые нарушения ПДД",
                "2. Грубые нарушения ПДД с опасными последствиями",
                "3. Нарушения ПДД общественным ТС и иными участниками движения",
                "4. Как дается скидка 50% на штрафы",
                "5. Статьи КоАП РК, которые стоит держать под рукой"
            )
        ),
    )
}

/**
 * Returns the one cached list on every call, typed as a read-only List, and it never contains the
 * PDD section.
 */
fun getMainSections(): List<SectionItemViewObject> = mainSectionsLazy.value

/**
 * Kept outside mainSectionsLazy, so the PDD section appears only through getPddSection and is
 * never part of the main list. It has 26 lessons: 25 numbered entries followed by one unnumbered
 * entry.
 */
private val pddSectionLazy = lazy {
    // Every entry in lessons carries a numeric prefix except the last, so code that
    // parses or strips a leading number must handle an entry without one.
    SectionItemViewObject(
        title = "ПДД",
        folderName = "pdd/",
        extension = ".pdf",
        type = PddSectionType.PDD,
        lessons = listOf(
            "1. Общие положения",
            "2. Общие обязанности водителей",
            "3. Обязанности пешеходов",
            "4. Обязанности пассажиров",
            "5. Сигналы светофора и регулировщика",
            "6. Применение специальных сигналов",
            "7. Применение аварийной сигнализации и знака аварийной остановки",
            "8. Маневрирование",
            "9. Расположение транспортных средств на проезжей части",
            "10. Скорость движения",
            "11. Обгон, встречный разъезд",
            "12. Остановка и стоянка",
            "13. Проезд перекрестков",
            "14. Пешеходные переходы и места остановок маршрутных транспортных средств",
            "15. Движение через железнодорожные пути",
            "16. Движение по автомагистралям",
            "17. Движение в жилых зонах",
            "18. Приоритет маршрутных транспортных средств",
            "19. Пользование внешними световыми приборами и звуковыми сигналами",
            "20. Буксировка механических транспортных средств",
            "21. Учебная езда",
            "22. Перевозка пассажиров",
            "23. Перевозка грузов",
            "24. Дополнительные требования к движению велосипедов, мопедов, гужевых повозок, а также прогону животных",
            "25. Обеспечение движения людей с нарушениями опорно-двигательного аппарата",
            "Основные положения по допуску ТС к эксплуатации и обеспечение безопасного движения"
        )
    )
}

/**
 * Like getMainSections, this builds its value on the first call and then returns the same
 * SectionItemViewObject instance on every later call.
 */
fun getPddSection(): SectionItemViewObject = pddSectionLazy.value
