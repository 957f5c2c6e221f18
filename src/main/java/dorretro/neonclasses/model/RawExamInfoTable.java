package dorretro.neonclasses.model;

/**
 * The exam info row as kept locally; ExamActivity declares a field of this type but the row itself
 * is read through SubjectInfoModel.
 */
public class RawExamInfoTable {
}
