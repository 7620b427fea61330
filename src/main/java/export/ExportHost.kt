package export

/** Host that shows the progress of an export. */
interface ExportHost {
    val exportController: ExportController
}
