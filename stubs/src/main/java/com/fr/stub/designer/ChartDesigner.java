/*
 * Stand-in of the host's designer (not the host itself): one window that edits one chart with the
 * panes its designer UI provider opens, and saves it as a template the preview reads.
 */
package com.fr.stub.designer;

import com.fr.chart.chartattr.Chart;
import com.fr.design.gui.frpane.AttributeChangeListener;
import com.fr.design.i18n.Toolkit;
import com.fr.design.mainframe.chart.AbstractChartAttrPane;
import com.fr.design.mainframe.chart.gui.data.TableDataPane;
import com.fr.stub.ChartTemplate;
import com.fr.stub.CsvData;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * The designer window for one plot ID: the type tab, the data tab, the other tabs and a Save
 * button.
 * Usage: ChartDesigner plotID [--csv data.csv] [--open template.xml] [--save out.xml].
 * The CSV's columns are offered to the table data pane; --open edits a saved template instead of
 * a new chart; Save writes to --save, or asks for a file.
 */
public class ChartDesigner {
    private final String plotID;
    private final File saveFile;
    private JFrame frame;
    private ChartEditor editor;

    private ChartDesigner(String plotID, File saveFile) {
        this.plotID = plotID;
        this.saveFile = saveFile;
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("Usage: ChartDesigner plotID [--csv data.csv] [--open template.xml] [--save out.xml]");
            System.exit(2);
        }
        File csv = null;
        File open = null;
        File save = null;
        for (int i = 1; i + 1 < args.length; i += 2) {
            if ("--csv".equals(args[i])) {
                csv = new File(args[i + 1]);
            } else if ("--open".equals(args[i])) {
                open = new File(args[i + 1]);
            } else if ("--save".equals(args[i])) {
                save = new File(args[i + 1]);
            } else {
                throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        if (csv != null) {
            TableDataPane.setDataSet(csv.getName(), new CsvData(csv).getColumnNames());
        }
        final Chart chart = open == null ? null : ChartTemplate.read(open);
        final ChartDesigner designer = new ChartDesigner(args[0], save);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                designer.show(chart);
            }
        });
    }

    private void show(Chart chart) {
        frame = new JFrame();
        editor = new ChartEditor(plotID, chart, new AttributeChangeListener() {
            public void attributeChange() {
                setModified(true);
            }
        });
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab(Toolkit.i18nText("Fine-Design_Chart_Type"), new JScrollPane(editor.getTypePane()));
        if (editor.getDataPane() != null) {
            tabs.addTab(editor.getDataPane().title4PopupWindow(), new JScrollPane(editor.getDataPane()));
        }
        for (AbstractChartAttrPane pane : editor.getAttrPanes()) {
            tabs.addTab(pane.title4PopupWindow(), pane);
        }
        JButton save = new JButton(Toolkit.i18nText("Fine-Design_Basic_Save"));
        save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                save();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(save);
        frame.add(tabs, BorderLayout.CENTER);
        frame.add(buttons, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(560, 760);
        setModified(false);
        frame.setVisible(true);
    }

    private void setModified(boolean modified) {
        frame.setTitle((modified ? "* " : "") + plotID + " - " + editor.getTypePane().getTitle());
    }

    private void save() {
        File file = saveFile;
        if (file == null) {
            JFileChooser chooser = new JFileChooser();
            if (chooser.showSaveDialog(frame) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            file = chooser.getSelectedFile();
        }
        editor.update();
        try {
            ChartTemplate.write(editor.getChart(), file);
            setModified(false);
        } catch (IOException e) {
            JOptionPane.showMessageDialog(frame, e.getMessage(), file.getName(), JOptionPane.ERROR_MESSAGE);
        }
    }
}
