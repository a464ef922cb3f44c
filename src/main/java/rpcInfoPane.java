/*
 * A panel with a read-only, single-selection table of six columns: status, program, version,
 * protocol, port and name. The status column is typed as Icon so the table draws the icon stored
 * there; every other cell holds a String. getOneRow copies a row's cells out, and isAnyRowSelected
 * tells whether a selection exists.
 */
import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * The table of the rpcInfo window, one row a registered program, its columns in the order of
 * rpcInfo's *_FLD constants.
 */
public class rpcInfoPane extends JPanel
{
	DefaultTableModel model = new DefaultTableModel(
		new Object[] { "Status", "Program", "Version", "Protocol", "Port", "Name" }, 0)
	{
		public Class getColumnClass(int col)
		{
			return col == rpcInfo.STATUS_FLD ? Icon.class : String.class;
		}
		// No cell is editable, so rows change only through the model.
		public boolean isCellEditable(int row, int col)
		{
			return false;
		}
	};
	JTable table = new JTable(model);

	public rpcInfoPane()
	{
		setLayout(new BorderLayout());
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	public boolean isAnyRowSelected()
	{
		return table.getSelectedRow() != -1;
	}

	/**
	 * The row's six fields; row -1 is the selected row.
	 */
	public Object[] getOneRow(int row)
	{
		// -1 maps to the selection; with no selection it stays -1 and getValueAt throws.
		if (row == -1)
			row = table.getSelectedRow();
		// Six matches the model's column count.
		Object[] rowData = new Object[6];
		for (int i = 0; i < rowData.length; i++)
			rowData[i] = model.getValueAt(row, i);
		return rowData;
	}
}
